#!/usr/bin/env bash
# Android resources for a Maven build, with Debian's aapt (aapt 1) and framework-res.apk (API 29).
#   android-res.sh <project dir> <build dir> <app package>
# Input : <build dir>/android/aars.txt  ("<unpacked aar dir> <package>" per line, written by the pom's
#         gmavenplus step), src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional).
# Output: <build dir>/generated-sources/r/**/R.java  (app package + every AAR package, same ids)
#         <build dir>/android/resources.ap_          (compiled resources + manifest + assets, for Robolectric)
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$OUT/generated-sources/r
AARS=$OUT/android/aars.txt

# --- 0. tools from Debian (the only thing this build needs besides JDK + Maven) -------------------
if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FW" ]; then
  SUDO=""; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -q
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -q aapt android-framework-res
fi

# aapt 1 has no 'navigation' resource type: compile nav graphs as 'xml' (NavInflater only needs the XML)
# and add R.navigation.<name> aliases to every R.java afterwards.
nav_to_xml() {  # $1 = res dir (a copy)
  local d
  for d in "$1"/navigation*; do
    [ -d "$d" ] || continue
    local q=${d##*/navigation}; mkdir -p "$1/xml$q"; mv "$d"/* "$1/xml$q/"; rmdir "$d"
  done
  find "$1" -name '*.xml' -print0 | xargs -0 -r sed -i 's#@navigation/#@xml/#g'
}

# --- 1. make the app's and each AAR's res/ digestible for aapt 1 (once per unpacked AAR) ----------
# AARs are built by AGP/aapt2; aapt 1 (Android 10) lacks: <id> and <macro> tags, fractions in <dimen>,
# a format= on android: attrs, forward @id/ references, and framework attrs/colours of API > 29.
fix_res() {  # $1 = source res dir, $2 = the fixed copy to make
  local src=$1 dst=$2
  rm -rf "$dst"; cp -r "$src" "$dst"
  # resources qualified for API 30+ need framework symbols that framework-res.apk (API 29) lacks
  find "$dst" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
       -regex '.*-v(3[0-9]|[4-9][0-9]|[1-9][0-9][0-9])(-.*)?' -exec rm -rf {} +
  # <macro name="m">value</macro> (aapt2 only): inline every @macro/m reference, then drop the macros
  local sedf=$dst/.macros.sed
  { grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$dst" || true; } \
    | sed -E 's#<macro name="([^"]+)">[[:space:]]*([^<]*[^<[:space:]])[[:space:]]*</macro>#\1\t\2#' \
    | while IFS=$'\t' read -r n v; do
        v=${v//\\/\\\\}; v=${v//&/\\&}; v=${v//|/\\|}
        printf 's|@macro/%s([^A-Za-z0-9_.])|%s\\1|g\n' "$n" "$v"
      done > "$sedf"
  find "$dst" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">[[:space:]]*(-?[0-9.]+%p?)[[:space:]]*</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
    -e '/<macro name=/d'
  if [ -s "$sedf" ]; then find "$dst" -name '*.xml' -print0 | xargs -0 -r sed -i -E -f "$sedf"; fi
  rm -f "$sedf"
  nav_to_xml "$dst"
  # aapt 1 needs an id declared before use: turn @id/ into @+id/ outside values/
  find "$dst" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
}

APPRES=$OUT/android/app-res
mkdir -p "$OUT/android"
NAVS=$(find "$BASE"/src/main/res/navigation* -name '*.xml' 2>/dev/null | sed 's#.*/##; s#\.xml$##' | sort -u || true)
fix_res "$BASE/src/main/res" "$APPRES"
RES=(-S "$APPRES"); PKGS=()
if [ -f "$AARS" ]; then
  while read -r dir pkg; do
    if [ "$pkg" != "-" ] && [ "$pkg" != "$PKG" ] && [ -s "$dir/R.txt" -o -d "$dir/res" ]; then PKGS+=("$pkg"); fi
    [ -d "$dir/res" ] || continue
    [ -f "$dir/.res-aapt1.done" ] || { fix_res "$dir/res" "$dir/res-aapt1"; touch "$dir/.res-aapt1.done"; }
    RES+=(-S "$dir/res-aapt1")
  done < "$AARS"
fi

# --- 2. aapt: app R.java + resource apk; then one small R per library package (same id space) ------
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --no-crunch --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${RES[@]}" "${ASSETS[@]}" \
  -J "$GEN" -F "$OUT/android/resources.ap_"
APPR=$GEN/${PKG//.//}/R.java
sed -i -e '/^ *\/\*\*/,/\*\//d' "$APPR"        # javadoc is ~80% of R.java
if [ -n "$NAVS" ]; then                          # R.navigation.<graph> = R.xml.<graph>
  sed -i '$d' "$APPR"
  { echo "    public static final class navigation {"
    for n in $NAVS; do sed -n '/class xml {/,/}/p' "$APPR" | grep -m1 -E "^ +public static final int $n="; done
    echo "    }"; echo "}"; } >> "$APPR"
fi
# Library R classes: same ids; each nested class just extends the app's (JVM field lookup follows
# superclasses), so the compilers see one big R instead of ~60 copies of it.
sed -i -E 's/^    public static final class ([a-z_]+) \{/    public static class \1 {/' "$APPR"
TYPES=$(sed -n -E 's/^    public static class ([a-z_]+) \{/\1/p' "$APPR")
for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  mkdir -p "$GEN/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "    public static final class $t extends $PKG.R.$t {}"; done
    echo "}"; } > "$GEN/${p//.//}/R.java"
done
echo "android-res.sh: R.java for $PKG + $(printf '%s\n' "${PKGS[@]}" | sort -u | wc -l) library packages; $OUT/android/resources.ap_"
