#!/usr/bin/env bash
# Test network for the heat pump stand-in (needs root and iproute2): `up` makes network namespace hp,
# veth hp0 10.77.0.1/24 here <-> hp1 10.77.0.2/24 there, and starts stubs/heatpump_device.py in it;
# `down` stops the device and removes both. The app's Wi-Fi is then 10.77.0.1 / 255.255.255.0.
set -u
dir="$(cd "$(dirname "$0")" && pwd)"
pidfile=/tmp/heatpump-device.pid
down() {
  [ -f "$pidfile" ] && kill "$(cat "$pidfile")" 2>/dev/null && sleep 0.2
  rm -f "$pidfile"
  ip netns del hp 2>/dev/null
  ip link del hp0 2>/dev/null
  return 0
}
case "${1:-}" in
  up)
    down
    for try in 1 2 3 4 5; do ip link add hp0 type veth peer name hp1 2>/dev/null && break; sleep 0.5; done
    set -e
    ip netns add hp
    ip link set hp1 netns hp
    ip addr add 10.77.0.1/24 dev hp0
    ip link set hp0 up
    ip netns exec hp ip addr add 10.77.0.2/24 dev hp1
    ip netns exec hp ip link set hp1 up
    ip netns exec hp ip link set lo up
    ip netns exec hp python3 "$dir/heatpump_device.py" >/tmp/heatpump-device.log 2>&1 &
    echo $! >"$pidfile"
    for try in $(seq 50); do
      (exec 3<>/dev/tcp/10.77.0.2/8889) 2>/dev/null && exit 0
      sleep 0.1
    done
    echo "heat pump stand-in did not start" >&2; exit 1 ;;
  down) down ;;
  *) echo "usage: $0 up|down" >&2; exit 2 ;;
esac
