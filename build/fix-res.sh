#!/usr/bin/env bash
# fix-res.sh <res dir>: rewrite the aapt2-only syntax of an AAR's res/ so that aapt1 accepts it (in place)
set -euo pipefail
R=$1
# values: 1. <id name="x"/> -> <item type="id" name="x"/>
#         2. <attr format="f" name="android:x"/> in a declare-styleable (constraintlayout 2.1): android: attrs cannot be redefined -> drop the format
#         3. <dimen name="x">30%</dimen> (material 1.5+) -> <item name="x" type="dimen">30%</item>  (aapt1: "Fraction types not allowed")
find "$R" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]+)">([^<]*%p?)</dimen>#<item name="\1" type="dimen">\2</item>#g'
# files: 4. "@id/x" used before its "@+id/x" (forward reference, material layouts) -> "@+id/x"
find "$R" -path '*/values*' -prune -o -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
# 5. <macro name="m">v</macro> (material >= 1.6): replace @macro/m by v everywhere, then drop the definitions
macros=$(grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$R" --include=*.xml || true)
if [ -n "$macros" ]; then
  # one sed command per macro: s~@macro/NAME([^A-Za-z0-9_]|$)~VALUE\1~g  (VALUE with \ & ~ escaped)
  printf '%s\n' "$macros" | sed -E 's%<macro name="([^"]+)">([^<]*)</macro>%\1 \2%' \
    | awk '{ n = $1; v = substr($0, length(n) + 2); gsub(/[\\&~]/, "\\\\&", v); print "s~@macro/" n "([^A-Za-z0-9_]|$)~" v "\\1~g" }' > "$R.macros.sed"
  grep -rlF '@macro/' "$R" --include=*.xml | xargs -r sed -i -E -f "$R.macros.sed"
  grep -rlF '<macro ' "$R" --include=*.xml | xargs -r sed -i -E '/<macro name="[^"]+">[^<]*<\/macro>/d'
  rm -f "$R.macros.sed"
fi
# 6. an attr that material 1.12 already defines with another format (pinview 1.4.4: cursorColor "reference|color" vs "color"):
#    aapt1 rejects the second definition -> the styleable refers to material's attr
find "$R" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#<attr format="reference\|color" name="cursorColor"\s*/>#<attr name="cursorColor"/>#g'
