#!/usr/bin/env bash
# make-android-ext.sh <android-all jar> <framework-res.apk> <out dir>
# Debian's aapt only knows the API-29 framework (framework-res.apk). Today's AAR res use newer framework symbols
# (android:lStar, @android:color/system_neutral1_600, ...). This builds <out>/android-ext.apk: a second package "android"
# (id 0x01) holding every public symbol of the android-all jar's android.R (API 35) that framework-res.apk lacks, each at
# its real API-35 id (public.xml). It is only passed to aapt as a second -I: at run time Robolectric uses the real
# android-all framework, so only the ids matter (the values here are dummies).
set -euo pipefail
JAR=$1; FW=$2; OUT=$3
mkdir -p "$OUT/res/values"
# 1. API-35 public symbols: "type name id" from android.R$<type> (one javap run)
classes=(); for t in anim animator array attr bool color dimen drawable fraction id integer interpolator layout menu mipmap plurals raw string style transition xml; do classes+=("android.R\$$t"); done
javap -cp "$JAR" -constants "${classes[@]}" | awk '
  /^public (final )?class android\.R\$/ { t = $0; sub(/.*android\.R\$/, "", t); sub(/[ {].*/, "", t); next }
  /public static final int [A-Za-z0-9_]+ = -?[0-9]+;/ { n = $5; v = $7; sub(/;/, "", v); print t, n, v }' > "$OUT/r35.txt"
# 2. framework-res.apk symbols (public or not) "type name"
"${AAPT:-aapt}" dump resources "$FW" | sed -nE 's/^ +spec resource 0x[0-9a-f]+ android:([a-z]+)\/([^:]+): .*/\1 \2/p' > "$OUT/fw.txt"
# 3. the missing ones -> values.xml (dummy values) + public.xml (real ids). Style names: android.R uses _ for .
awk -v pub="$OUT/res/values/public.xml" '
  NR == FNR { n = $2; if ($1 == "style") gsub(/\./, "_", n); have[$1 " " n] = 1; next }
  ($1 " " $2) in have { next }
  { t = $1; n = $2; if (t == "style") gsub(/_/, ".", n); id = sprintf("0x%08x", $3)
    if (t == "attr") d = "<attr name=\"" n "\"/>"
    else if (t == "id") d = "<item type=\"id\" name=\"" n "\"/>"
    else if (t == "string") d = "<string name=\"" n "\">" n "</string>"
    else if (t == "dimen") d = "<dimen name=\"" n "\">0dp</dimen>"
    else if (t == "color") d = "<color name=\"" n "\">#ff000000</color>"
    else if (t == "array") d = "<array name=\"" n "\"></array>"
    else if (t == "drawable") d = "<drawable name=\"" n "\">#00000000</drawable>"
    else if (t == "bool") d = "<bool name=\"" n "\">false</bool>"
    else if (t == "integer") d = "<integer name=\"" n "\">0</integer>"
    else if (t == "style") d = "<style name=\"" n "\"/>"
    else next      # file-based types (layout, anim, ...) are not expected to be referenced by library res
    defs = defs "  " d "\n"; pubs = pubs "  <public type=\"" t "\" name=\"" n "\" id=\"" id "\"/>\n"; cnt++ }
  END { printf "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n%s</resources>\n", defs
        printf "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n%s</resources>\n", pubs > pub
        print cnt " symbols" > "/dev/stderr" }' "$OUT/fw.txt" "$OUT/r35.txt" > "$OUT/res/values/values.xml"
printf '<?xml version="1.0" encoding="utf-8"?>\n<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > "$OUT/AndroidManifest.xml"
# -x: package id 0x01 (a framework-like package)
"${AAPT:-aapt}" package -f -x -M "$OUT/AndroidManifest.xml" -S "$OUT/res" -F "$OUT/android-ext.apk"
