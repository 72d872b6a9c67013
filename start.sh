#!/usr/bin/env bash
# Starts the app under Robolectric, its host here: builds it, starts the stand-in web server
# (stubs/server/WebServer.java, ports 80 and 443 on 127.0.0.1, so run as root), then runs the
# launcher StartApp, which prints the title of the screen that shows and saves its screenshot
# (default target/screenshot.png, or the path given as $1). The server stops when it ends.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt
cp="target/test-classes:target/classes:$(cat target/classpath.txt):target/androidx-test-monitor/classes.jar"

log=target/stub-server/server.log
java stubs/server/WebServer.java keystore=target/stub-server/keystore.p12 \
    gameslist=src/main/res/raw/gameslist.txt news=stubs/server/news.html \
    minversion=stubs/server/minversion.txt requests=target/stub-server/requests.txt > "$log" 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 100); do
    grep -q serving "$log" && break
    kill -0 $server 2>/dev/null || { cat "$log"; exit 1; }
    sleep 0.2
done

java @target/test-classes/launch.args -cp "$cp" com.privolix.mouseconv.StartApp "${1:-target/screenshot.png}"
