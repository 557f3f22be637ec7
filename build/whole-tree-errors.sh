#!/usr/bin/env bash
# usage: bash build/whole-tree-errors.sh [checkout]   (default: the current one)
# Compiles the WHOLE tree (only files settled as "older version"/"duplicate"/other non-"not compiling yet" reasons
# stay out) to list every error, per file, in target/allin/:
#   kotlin-errors.txt  (kotlinc, sees the .java sources too)
#   java-errors.txt    (javac alone over all .java files, Kotlin output on the class path if kotlinc passed;
#                       errors naming Kotlin classes that failed are expected when kotlinc failed)
#   files.txt          error count per file
set -uo pipefail
WT=$(cd "${1:-.}" && git rev-parse --show-toplevel); cd "$WT"
O=$WT/target/allin; mkdir -p "$O"
grep -v '# not compiling yet' build/excluded-sources.txt > "$O/settled.txt" || true
MAVEN_OPTS="${MAVEN_OPTS:--Xmx3g}" mvn -B -o compile -Dexcluded.list="$O/settled.txt" > "$O/mvn.log" 2>&1
rc=$?
grep -E '^\[ERROR\] file://' "$O/mvn.log" | sed -E "s#^\[ERROR\] file://$WT/target/filtered-src/##" > "$O/kotlin-errors.txt"
if [ $rc -ne 0 ] && ! grep -q 'maven-compiler-plugin.*java-compile' "$O/mvn.log"; then
  # kotlinc failed (javac never ran): run javac alone over every .java file
  [ -f "$O/cp.txt" ] && [ "$O/cp.txt" -nt pom.xml ] || mvn -B -o -q dependency:build-classpath -Dmdep.outputFile="$O/cp.txt" > /dev/null 2>&1
  find target/filtered-src -name '*.java' > "$O/java-files.txt"
  rm -rf "$O/jclasses"; mkdir -p "$O/jclasses"
  javac -nowarn -proc:none -Xmaxerrs 100000 -encoding UTF-8 --release 17 -d "$O/jclasses" \
    -cp "target/classes:$(cat "$O/cp.txt")" @"$O/java-files.txt" 2> "$O/javac.log" > /dev/null
  grep -E '^target/filtered-src/.*\.java:[0-9]+: error:' "$O/javac.log" | sed -E 's#^target/filtered-src/##' > "$O/java-errors.txt"
else
  grep -E '^\[ERROR\] /.*\.java:\[' "$O/mvn.log" | sed -E "s#^\[ERROR\] $WT/target/filtered-src/##" > "$O/java-errors.txt"
fi
cat "$O/kotlin-errors.txt" "$O/java-errors.txt" | sed -E 's#^([^:]+\.(kt|java)).*#\1#' | sort | uniq -c | sort -rn > "$O/files.txt"
echo "mvn exit $rc; kotlin errors: $(wc -l < "$O/kotlin-errors.txt"); java errors: $(wc -l < "$O/java-errors.txt"); files with errors: $(wc -l < "$O/files.txt")  (see $O)"
