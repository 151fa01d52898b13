#!/bin/bash
# Builds the app and runs its tests. Everything is fetched first; the tests then run offline inside
# a network namespace that has only the loopback device, so nothing they start (the SDKs that call
# their makers at start-up) reaches beyond this machine.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=NONE -Dsurefire.failIfNoSpecifiedTests=false
if [ "$(id -u)" = 0 ]; then NS="unshare --net"; else NS="unshare -rn"; fi
$NS sh -c 'ip link set lo up && mvn -B -o test "$@"' sh "$@"
