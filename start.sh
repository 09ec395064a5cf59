#!/usr/bin/env bash
# Starts the stand-in game server on PORT (default 7420), then the program from its launcher
# under Robolectric; the screen it reaches is saved to target/screen.png and its text printed.
set -e
cd "$(dirname "$0")"
PORT="${PORT:-7420}"
mvn -q test-compile
# the server plays the other seats with the client's own rules engine, a class that names Android's
ANDROID_ALL="$HOME/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar"
java -cp "target/classes:$ANDROID_ALL" standin.StandInServer "$PORT" &
SERVER=$!
trap 'kill $SERVER' EXIT
sleep 1
mvn -q surefire:test -Dtest=StartProgram -Dserver.port="$PORT" -DtrimStackTrace=false 2>&1 | grep -v "^\[Robolectric\] WARN"
