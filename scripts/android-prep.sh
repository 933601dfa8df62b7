#!/bin/bash
# Android build steps Maven cannot do by itself (run by exec-maven-plugin in generate-sources):
#  1. unpack every AAR that maven-dependency-plugin copied into <target>/aar-files/
#     into <target>/aar/<groupId>.<artifactId>/
#  2. extract each AAR's classes.jar (+ libs/*.jar) into <target>/classes, which Maven
#     puts on both the compile and the test class path
#  3. aapt: merge app res/ + every AAR's res/, generate R.java for the app package and
#     for every AAR package (--extra-packages), and <target>/resources.ap_ for Robolectric
# usage: android-prep.sh <basedir> <target-dir>
set -euo pipefail
BASE="$1"; OUT="$2"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }
command -v gcc >/dev/null || { echo "gcc not found (builds the native-lib stand-in): apt-get install -y gcc" >&2; exit 1; }

AARS="$OUT/aar"
CLASSES="$OUT/classes"
rm -rf "$AARS"; mkdir -p "$AARS" "$CLASSES" "$OUT/generated-sources/r" "$OUT/native"

# 1 + 2
for f in "$OUT"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  mkdir -p "$AARS/$name"
  unzip -q -o "$f" -d "$AARS/$name"
  for j in "$AARS/$name/classes.jar" "$AARS/$name"/libs/*.jar; do
    # exit code 11 = the META-INF exclusion matched nothing
    [ -f "$j" ] && { unzip -q -o "$j" -d "$CLASSES" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
  done
done

# a class in two AARs (e.g. support-compat 28 and androidx.core 1.0 both ship
# android.support.v4.os.ResultReceiver) is silently overwritten above: say so
DUPS=$( { for j in "$AARS"/*/classes.jar "$AARS"/*/libs/*.jar; do
            if [ -f "$j" ]; then unzip -Z1 "$j" | grep '\.class$' || true; fi; done; } | sort | uniq -d | wc -l)
if [ "$DUPS" -gt 0 ]; then
  echo "note: $DUPS classes are in more than one AAR; the AAR unpacked last (alphabetical group.artifact) wins"
fi

# 3
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
# AndroidX AARs (pulled in by e.g. Firebase >= 19) repeat the support library's resources
# under the same names; aapt rejects the pair ("Attribute ... already defined with
# incompatible format"). When the support library is present, leave the AndroidX res/
# out: their R classes are still generated (--extra-packages) from the support twins.
SKIP_ANDROIDX_RES=no
[ -d "$AARS/com.android.support.support-compat" ] && SKIP_ANDROIDX_RES=yes
for d in "$AARS"/*; do
  case "$(basename "$d")" in androidx.*) [ $SKIP_ANDROIDX_RES = yes ] && { echo "skip res of $(basename "$d")"; SKIPPED=1; } ;; esac
  if [ -z "${SKIPPED:-}" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
  fi
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && PKGS+=("$pkg")
  unset SKIPPED
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" \
  -A "$BASE/src/main/assets" \
  --extra-packages "$EXTRA" \
  -J "$OUT/generated-sources/r" \
  -F "$OUT/resources.ap_"
