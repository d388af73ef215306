#!/bin/sh
# Starts the stand-in dedicated server with the mod in run/, reading console lines from standard input.
set -e
cd "$(dirname "$0")"
mvn -B -q compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
exec java -Dstandin.gameDir=run -cp "target/classes:$(cat target/classpath.txt)" net.minecraft.server.Main
