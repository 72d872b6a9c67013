#!/usr/bin/env bash
# Starts the app under Robolectric, its host here: builds it, then runs the launcher StartApp,
# which prints the title of the screen that shows and saves its screenshot (default
# target/screenshot.png, or the path given as $1).
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt
cp="target/test-classes:target/classes:$(cat target/classpath.txt):target/androidx-test-monitor/classes.jar"
java @target/test-classes/launch.args -cp "$cp" com.privolix.mouseconv.StartApp "${1:-target/screenshot.png}"
