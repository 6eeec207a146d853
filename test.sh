#!/bin/sh
# Builds the stand-in and the plugin, then kicks an idle and a banned player.
set -e
mvn -B -q -f stubs install
mvn -B -q package
out=$(mvn -B -q exec:java -Dexec.classpathScope=compile -Dexec.mainClass=org.bukkit.Server -Dexec.args="Steve 'You were IDLE' Idler Banned")
echo "$out"
for want in 'AFK-Kick wurde blockiert' 'Steve: kick cancelled' 'Idler: kicked'; do
    echo "$out" | grep -qF "$want" || { echo "missing: $want"; echo '0 passed, 1 failed'; exit 1; }
done
echo '1 passed, 0 failed'
