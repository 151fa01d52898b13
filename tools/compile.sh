#!/bin/bash
# Compiles the app: kotlinc (forked, with the kotlin-android-extensions plugin for synthetic views
# and @Parcelize) over the Kotlin and Java sources, then javac over the Java sources, into
# target/classes. Sources: src/main/java and stubs/* (the server stand-in aside) less the paths
# that tools/excluded.txt lists (prefixes, relative to the project root), plus the R classes.
# TOOLS_CP: the class path of kotlin-compiler-embeddable and its plugin (from maven-antrun-plugin).
# EXCLUDED and OUT may point at another list and output folder, and EXTRA_SOURCES name more source
# folders, to compile a trial set.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
TOOLS_CP=${TOOLS_CP:-$(cat $T/tools-cp.txt)}
EXCLUDED=${EXCLUDED:-tools/excluded.txt}
OUT=${OUT:-$T/classes}
KOUT=$OUT-kotlin
mkdir -p "$OUT" && rm -rf "$KOUT" && mkdir -p "$KOUT"

CP=$(tr ':' '\n' < $T/classpath.txt | grep -v android-all | paste -sd:)
ANDROID=$(tr ':' '\n' < $T/classpath.txt | grep android-all)
for jar in $T/aar-jars/*.jar; do CP=$CP:$jar; done
CP=$CP:$ANDROID
PLUGIN=$(echo "$TOOLS_CP" | tr ':' '\n' | grep 'kotlin-android-extensions-[0-9.]*\.jar$')

grep -v '^\s*\(#\|$\)' "$EXCLUDED" | sed 's/\s*$//' > $T/excluded.lst || true
{ find src/main/java -name '*.kt' -o -name '*.java'; find stubs -path stubs/server -prune -o \( -name '*.kt' -o -name '*.java' \) -print 2>/dev/null; } \
    | sort | awk 'FILENAME != "-" { ex[FNR] = $0; n = FNR; next } { for (i = 1; i <= n; i++) if (index($0, ex[i]) == 1) next; print }' $T/excluded.lst - > $T/sources.lst
find $T/generated-sources/r ${EXTRA_SOURCES:-} -name '*.java' -o -name '*.kt' >> $T/sources.lst
grep '\.java$' $T/sources.lst > $T/sources-java.lst || true
echo "compiling $(grep -c '\.kt$' $T/sources.lst) Kotlin and $(wc -l < $T/sources-java.lst) Java files"

if grep -q '\.kt$' $T/sources.lst; then
    {
        echo "-d"; echo "$KOUT"
        echo "-classpath"; echo "$CP"
        echo "-no-stdlib"; echo "-no-reflect"; echo "-nowarn"
        echo "-jvm-target"; echo "1.8"; echo "-Xskip-metadata-version-check"
        echo "-Xnullability-annotations=@android.annotation:warn"; echo "-Xnullability-annotations=@libcore.util:warn"
        echo "-XXLanguage:-ProhibitNonExhaustiveWhenOnAlgebraicTypes"
        echo "-Xplugin=$PLUGIN"
        echo "-P"; echo "plugin:org.jetbrains.kotlin.android:package=com.calraria.app"
        echo "-P"; echo "plugin:org.jetbrains.kotlin.android:variant=main;$PWD/src/main/res"
        echo "-P"; echo "plugin:org.jetbrains.kotlin.android:experimental=true"
        cat $T/sources.lst
    } | sed 's/"/\\"/g; s/^/"/; s/$/"/' > $T/kotlinc.args
    java -Xmx6g -Xss4m -cp "$TOOLS_CP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler @$T/kotlinc.args
fi
cp -r "$KOUT"/. "$OUT"/
rm -rf "$OUT/META-INF/"*.kotlin_module 2>/dev/null || true
cp -r "$KOUT"/META-INF "$OUT"/ 2>/dev/null || true
javac -nowarn -proc:none -encoding UTF-8 -source 8 -target 8 -Xlint:-options -Xmaxerrs 2000 \
    -d "$OUT" -cp "$KOUT:$OUT:$CP" @$T/sources-java.lst
