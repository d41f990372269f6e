#!/usr/bin/env bash
# Runs aapt v1: R.java for the app's two packages and every library package, and the resources apk.
set -euo pipefail
main=$1 aars=$2 out=$3
res=(-S "$main/res") pkgs=dortavio.deutschland.ait.eu.novelanalpha
for d in "$aars"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] && pkgs+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
assets=()
[ -d "$main/assets" ] && assets=(-A "$main/assets")
mkdir -p "$out/generated-sources/r" "$out/android"
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" "${assets[@]}" \
  -J "$out/generated-sources/r" -F "$out/android/resources.ap_" --extra-packages "$pkgs"
