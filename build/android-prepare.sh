#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after dependency:copy-dependencies put all AARs in target/aar-files.
#  1. unpack each AAR to target/aars/<name>/ (classes.jar, libs/*.jar, res/, AndroidManifest.xml, R.txt, assets/);
#     unzip every classes.jar and libs/*.jar into target/classes (-> on the compile and test class path);
#     rewrite the aapt2-only syntax of its res/ with fix-res.sh (sed) so that Debian's aapt (aapt1) accepts it
#  2. build target/android-ext/android-ext.apk once (API 30+ framework symbols missing from framework-res.apk, real ids)
#  3. app res (+ navigation alias step) + every AAR res -> ONE aapt1 run -> R.java (app), R.txt, resources.ap_;
#     every resource type present is given a type id (app's public.xml pins + generated pins), type 0x01 left empty
#  4. each library's R class from its R.txt with the final ids (gen-lib-r.awk)
#  5. target/test-classes/com/android/tools/test_config.properties for Robolectric (binary resources mode)
# usage: android-prepare.sh <basedir> <build dir> <source dir for R.java> <android-all jar>
# needs: bash, unzip, sed, awk, javap (JDK), Debian packages aapt + android-framework-res
set -euo pipefail
BASE=$1; OUT=$2; GEN=$3; ANDROID_ALL=$4
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
AARS=$OUT/aars; CLASSES=$OUT/classes
mkdir -p "$AARS" "$CLASSES" "$GEN" "$OUT/test-classes/com/android/tools"
APP_PKG=$(grep -o 'package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)

# --- 1. AARs -------------------------------------------------------------------------------------------------
LIB_S=(); PKGS=()
# reverse name order: aapt1 gives precedence to the FIRST -S that defines a resource, so com.google.* (material) wins over androidx.*
for aar in $(ls -r "$OUT"/aar-files/*.aar); do
  name=$(basename "$aar" .aar); d=$AARS/$name
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' -d "$d" 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -x "META-INF/MANIFEST.MF" "module-info.class" -d "$CLASSES" 2>/dev/null || [ $? -eq 11 ]; fi
    done
    [ -d "$d/res" ] && bash "$BASE/build/fix-res.sh" "$d/res"
    touch "$d/.done"
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && PKGS+=("$pkg:$d/R.txt")
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && LIB_S+=(-S "$d/res")
done

# --- 2. framework symbols newer than API 29 -------------------------------------------------------------------
EXT=$OUT/android-ext
if [ ! -f "$EXT/android-ext.apk" ] || [ "$ANDROID_ALL" -nt "$EXT/android-ext.apk" ]; then
  bash "$BASE/build/make-android-ext.sh" "$ANDROID_ALL" "$FW" "$EXT"
fi

# --- 3. one aapt1 run --------------------------------------------------------------------------------------------
# the app's res is copied to target/app-res and gets the same fixes as the AARs (e.g. forward "@id/x" -> "@+id/x")
APP_RES=$OUT/app-res
rm -rf "$APP_RES"; cp -r "$BASE/src/main/res" "$APP_RES"; bash "$BASE/build/fix-res.sh" "$APP_RES"
# aapt1 has no res/navigation type ("invalid resource directory name"): each navigation*/g.xml becomes xml*/navigation__g.xml
# plus a value alias <item type="navigation" name="g">@xml/navigation__g</item> (R.navigation.g exists, Resources.getXml
# follows the alias)
ALIASES=""
for nd in "$APP_RES"/navigation*; do
  [ -d "$nd" ] || continue
  q=${nd##*/navigation}; mkdir -p "$APP_RES/xml$q"
  for f in "$nd"/*.xml; do
    g=$(basename "$f" .xml); mv "$f" "$APP_RES/xml$q/navigation__$g.xml"
    case "$ALIASES" in *"name=\"$g\""*) ;; *) ALIASES+="  <item type=\"navigation\" name=\"$g\">@xml/navigation__$g</item>"$'\n';; esac
  done
  rmdir "$nd"
done
[ -n "$ALIASES" ] && printf '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n' "$ALIASES" > "$APP_RES/values/zz-navigation-aliases.xml"

# aapt1 checks <public type="id"> before it reads the "@+id/x" of layouts ("Public symbol id/x declared here is not defined"):
# declare each pinned id that no values file declares yet
{ grep -rhoE '<public\s+type="id"\s+name="[^"]+"' "$APP_RES"/values*/ 2>/dev/null || true; } | sed -E 's/.*name="([^"]+)"/\1/' | sort -u | while read -r n; do
  grep -rqE "<item (type=\"id\" name=\"$n\"|name=\"$n\" type=\"id\")" "$APP_RES"/values*/ || echo "  <item type=\"id\" name=\"$n\"/>"
done > "$OUT/pinned-ids.txt"
[ -s "$OUT/pinned-ids.txt" ] && { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'; cat "$OUT/pinned-ids.txt"; echo '</resources>'; } > "$APP_RES/values/zz-pinned-ids.xml"

IGNORE='!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~'   # aapt1's default
AAPT_ARGS=(package -f --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" -I "$EXT/android-ext.apk"
           -S "$APP_RES" "${LIB_S[@]}")
# 3a. which resource types exist? (dry run without the app's public.xml: aapt1 aborts with "First type is not attr!"
#     when a public.xml pins attr away from 0x01 and some other type is left to fill slot 0x01)
PASS1=$OUT/aapt-pass1; rm -rf "$PASS1"; mkdir -p "$PASS1"
"$AAPT" "${AAPT_ARGS[@]}" --ignore-assets "!public.xml:$IGNORE" \
  -J "$PASS1" --output-text-symbols "$PASS1" > "$PASS1/log.txt" 2>&1 || { cat "$PASS1/log.txt"; exit 1; }
# 3b. pins: every type not pinned by the app's public.xml gets the next type id after the highest pinned one
cat "$BASE"/src/main/res/values*/public.xml 2>/dev/null | grep -o '<public [^>]*>' > "$PASS1/app-pins.txt" || true
awk -v out="$APP_RES/values/zz-public-types.xml" '
  function hex(s,   i, v) { s = tolower(s); v = 0; for (i = 1; i <= length(s); i++) v = v * 16 + index("0123456789abcdef", substr(s, i, 1)) - 1; return v }
  FILENAME ~ /app-pins/ { t = $0; sub(/.*type="/, "", t); sub(/".*/, "", t); i = $0; sub(/.*id="0x7f/, "", i); i = hex(substr(i, 1, 2))
                          pinned[t] = 1; used[i] = 1; if (i > max) max = i; next }
  # R.txt writes a style "A.B" as A_B: pin a style by a name that has no dot in its resource name
  $2 != "styleable" && !($2 in first) && !($2 == "style" && $3 ~ /_/) { first[$2] = $3; order[++n] = $2 }
  END { if (!max) { printf "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources/>\n" > out; exit }   # no pins: aapt1 orders types itself
        next_id = max + 1; s = ""
        for (k = 1; k <= n; k++) { t = order[k]; if (t in pinned) continue
          while (next_id in used) next_id++
          s = s sprintf("  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>\n", t, first[t], next_id); used[next_id] = 1 }
        printf "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n%s</resources>\n", s > out }' \
  "$PASS1/app-pins.txt" "$PASS1/R.txt"
# 3c. the real run
mkdir -p "$OUT/aapt-out"
"$AAPT" "${AAPT_ARGS[@]}" --ignore-assets "$IGNORE" -m -J "$GEN" --output-text-symbols "$OUT/aapt-out" -F "$OUT/resources.ap_" > "$OUT/aapt-out/log.txt" 2>&1 \
  || { cat "$OUT/aapt-out/log.txt"; exit 1; }
cp "$OUT/aapt-out/R.txt" "$OUT/R.txt"

# --- 4. R classes of the libraries: their own symbols (AAR R.txt) with the final ids of the app's R.txt ---------
for e in "${PKGS[@]}"; do
  pkg=${e%%:*}; rtxt=${e#*:}
  [ "$pkg" = "$APP_PKG" ] && continue
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" -f "$BASE/build/gen-lib-r.awk" "$OUT/R.txt" "$rtxt" > "$GEN/${pkg//.//}/R.java"
done

# --- 5. Robolectric: resource apk + manifest ---------------------------------------------------------------------
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_merged_assets=$BASE/src/main/assets
android_custom_package=$APP_PKG
PROPS
echo "android-prepare: ${#PKGS[@]} library R packages, $(( ${#LIB_S[@]} / 2 )) library res dirs, $(ls "$AARS" | wc -l) AARs unpacked"
