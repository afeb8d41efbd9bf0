#!/usr/bin/env bash
# Runs in the compile phase before javac (pom.xml): compiles the staged .kt files with the embeddable
# Kotlin compiler and the parcelize plugin, the Java sources given to it for reference. $1: the class path.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
SRC="$T/staged stubs $T/generated-sources/r"
echo "$1" > $T/app.classpath
[ -n "$(find $SRC -name '*.kt' -print -quit)" ] || exit 0
java -Xmx6g -Xss8m -cp "$T/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -jvm-target 17 -nowarn -Xnullability-annotations=@android.annotation:warn -Xplugin=$T/kotlinc/kotlin-parcelize-compiler.jar \
  -cp "$1:$T/classes" -d $T/classes $SRC
