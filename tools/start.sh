#!/bin/bash
# Starts the app under Robolectric, its host here, against the server stand-in (see AppStart):
# prints the activity on top and the texts it shows, and saves target/start.png.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=NONE -Dsurefire.failIfNoSpecifiedTests=false
if [ "$(id -u)" = 0 ]; then NS="unshare --net"; else NS="unshare -rn"; fi
$NS sh -c 'ip link set lo up && mvn -B -o -q surefire:test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false' \
    | grep -v '^\[Robolectric\]'
