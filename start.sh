#!/usr/bin/env bash
# Starts the program: the stand-in depot server in the background, then the app under Robolectric
# (its host here) from the manifest's launcher entry, printing what the first screen shows.
cd "$(dirname "$0")"
java stubs/DepotServer.java & server=$!
trap 'kill $server' EXIT
mvn -q test -Dtest=DashboardActivityTest
