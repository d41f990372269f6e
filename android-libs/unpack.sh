#!/usr/bin/env bash
# Unzips each AAR in $1/aar to $1/aar-unpacked/<name> and its classes into $1/classes.
set -euo pipefail
t=$1
mkdir -p "$t/classes" "$t/aar-unpacked"
for aar in "$t"/aar/*.aar; do
  d="$t/aar-unpacked/$(basename "$aar" .aar)"
  [ "$aar" -nt "$d" ] || continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$t/classes"
  done
done
exit 0
