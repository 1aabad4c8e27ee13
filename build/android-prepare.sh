#!/bin/bash
# Run by Maven (generate-sources) after maven-dependency-plugin copied the AARs to
# target/aar-files/{main,test}. It
#  0. copies the build set (src/main/java less build/excluded.txt) to target/build-src
#  1. unpacks each AAR into target/aar/{main,test}/<artifact>/ (classes.jar, libs/, res/, manifest, R.txt)
#  2. unzips the classes of main AARs into target/classes, of test-only AARs into target/test-classes
#  3. runs aapt1 over app res + all AAR res -> target/aapt/resources.ap_ and R.java (app + library packages)
# usage: android-prepare.sh <project basedir> <project build dir>
set -euo pipefail
BASE=$1; T=$2
# 0. the build set: src/main/java less the files that build/excluded.txt leaves out
rm -rf "$T/build-src"; cp -r "$BASE/src/main/java" "$T/build-src"
grep -v -e '^#' -e '^[[:space:]]*$' "$BASE/build/excluded.txt" | (cd "$T/build-src" && xargs -r -d '\n' rm -f --)
mkdir -p "$BASE/stubs/lib" "$BASE/stubs/server"
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
FWATTRS=$T/framework-attrs.txt
[ -s "$FWATTRS" ] || aapt dump resources "$FRAMEWORK" | sed -n 's#.*spec resource 0x[0-9a-f]* android:attr/\([A-Za-z_0-9]*\).*#\1#p' | sort -u > "$FWATTRS"
xjar() { # xjar <zip> <destdir> [entries...]   (JDK jar tool: no unzip package needed)
  local z; z=$(readlink -f "$1"); mkdir -p "$2"; (cd "$2" && shift 2 && jar xf "$z" "$@" 2>/dev/null || true)
}
for scope in main test; do
  [ -d "$T/aar-files/$scope" ] || continue
  case $scope in main) CLS=$T/classes;; test) CLS=$T/test-classes;; esac
  mkdir -p "$CLS"
  for d in "$T/aar/$scope"/*/; do   # an AAR of an earlier dependency set
    [ -d "$d" ] && [ ! -f "$T/aar-files/$scope/$(basename "$d").aar" ] && rm -rf "$d"
  done
  for a in "$T/aar-files/$scope"/*.aar; do
    n=$(basename "$a" .aar); d=$T/aar/$scope/$n
    if [ ! -f "$d/.done" ] || [ "$a" -nt "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"
      xjar "$a" "$d"          # whole AAR (small apart from classes.jar)
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] || continue
        xjar "$j" "$CLS"
        # Kotlin finds top-level functions through META-INF/*.kotlin_module; two AARs may use one name
        # (rxbinding3 and rxbinding4): keep a copy of each under a name of its own
        for m in $(jar tf "$j" | grep '^META-INF/.*\.kotlin_module$'); do cp "$CLS/$m" "$CLS/META-INF/$n-$(basename "$m")"; done
      done
      rm -f "$CLS/META-INF/MANIFEST.MF"
      # aapt1 compatibility fixes on the library's res/ (macros, <id>, android: attrs newer than API 29)
      if [ -d "$d/res" ]; then
        # resource folders for API 30+ (-v30, -v31, ...) reference framework resources that the API 29
        # framework-res lacks (@android:color/system_neutral1_600, ...): drop them, the base folders remain
        find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
        perl "$BASE/build/aapt1-compat.pl" "$FWATTRS" "$d/res" "$d/aapt1_newer_attrs.txt"
        # aapt1 fails on forward references to ids (@id/x before @+id/x): pre-declare every id of R.txt
        if [ -s "$d/R.txt" ]; then
          mkdir -p "$d/res/values"
          { echo '<resources>'; awk '$2=="id"{print "  <item type=\"id\" name=\""$3"\"/>"}' "$d/R.txt"; echo '</resources>'; } > "$d/res/values/aapt1_ids.xml"
        fi
      fi
      touch "$d/.done"
    fi
  done
done

OUT=$T/aapt; GEN=$T/generated-sources/r
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT/assets" "$GEN"
res_args=(-S "$BASE/src/main/res")
pkgs=()
for d in "$T"/aar/main/*/; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  # a library needs its own R class only if it declares resources (non-empty R.txt)
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$OUT/assets/"
done
extra=$(IFS=:; echo "${pkgs[*]}")
# local stand-ins (android_X) for android: attrs the API 29 framework lacks, declared once
mkdir -p "$OUT/compat-res/values"
{ echo '<resources>'
  cat "$T"/aar/main/*/aapt1_newer_attrs.txt 2>/dev/null | sort -u | \
    awk '{print "  <attr name=\"android_"$1"\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>"}'
  echo '</resources>'; } > "$OUT/compat-res/values/aapt1_newer_attrs.xml"
res_args+=(-S "$OUT/compat-res")
cp "$BASE/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/assets/"
echo "aapt: ${#pkgs[@]} library R packages"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -A "$OUT/assets" ${extra:+--extra-packages "$extra"} \
  ${AAPT_EXTRA:-} -F "$OUT/resources.ap_"
