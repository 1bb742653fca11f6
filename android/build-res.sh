#!/bin/bash
# Android resource step for the Maven build (run by exec-maven-plugin in generate-sources).
# Usage: build-res.sh BASEDIR BUILDDIR ANDROID_ALL_JAR MIN_SDK TARGET_SDK
#  - unpacks the AARs that maven-dependency-plugin copied to BUILDDIR/aar/{main,test}/
#  - puts their classes.jar (+ libs/*.jar) into BUILDDIR/classes (main) or BUILDDIR/test-classes (test)
#  - patches library res/ for aapt v1, builds a small framework stub for API>29 resources
#  - runs aapt v1 -> BUILDDIR/resources.ap_ and R.txt; generates library R.java files
#  - writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
shopt -s nullglob
BASE=$1; T=$2; ALL=$3; MIN=$4; TGT=$5
FW=${FRAMEWORK_RES_APK:-/usr/share/android-framework-res/framework-res.apk}
HERE=$(cd "$(dirname "$0")" && pwd)
W=$T/android; GEN=$T/generated-sources/r
rm -rf "$W" "$GEN"; mkdir -p "$W/aars" "$W/app-r" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for f in "$T"/aar/$scope/*.aar; do
    d=$W/aars/$scope/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi; done
  done
done

S=(); LIBR=()
for d in "$W"/aars/main/*/; do
  d=${d%/}
  [ -d "$d/res" ] && S+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -s "$d/R.txt" ] && LIBR+=("$pkg=$d/R.txt")
done
perl "$HERE/prep-res.pl" "$W"/aars/main/*/res
# The carousel stand-in (stubs/carousel) brings its res and R.txt like a library.
S+=(-S "$BASE/stubs/carousel/res"); LIBR+=("org.imaginativeworld.whynotimagecarousel=$BASE/stubs/carousel/R.txt")

# Framework stub: resources referenced by the libraries that API-29 framework-res lacks (android:attr/lStar,
# @android:color/system_*), declared in a package "android" with their real ids from android.R (android-all).
ST=$W/fwstub; mkdir -p "$ST/res/values" "$ST/rcls"
aapt d resources "$FW" | grep -oE 'spec resource 0x[0-9a-f]+ android:[a-z]+/[A-Za-z0-9_.]+' \
  | awk '{print $4}' | sed 's/^android://' | sort -u > "$ST/fw.txt"
{ grep -rhoE '[@?]android:[a-z]+/[A-Za-z0-9_]+' "$W"/aars/main/*/res "$BASE/src/main/res" "$BASE/stubs/carousel/res" | sed -E 's/^[@?]android://' || true
  grep -rhoE '(name="|[[:space:]])android:[A-Za-z0-9_]+' "$W"/aars/main/*/res "$BASE/src/main/res" | sed -E 's/.*android:/attr\//' || true
} | sort -u > "$ST/refs.txt"
comm -13 "$ST/fw.txt" "$ST/refs.txt" > "$ST/missing.txt"
(cd "$ST/rcls" && unzip -qo "$ALL" 'android/R$*.class')
for t in $(cut -d/ -f1 "$ST/missing.txt" | sort -u); do
  javap -constants -cp "$ST/rcls" "android.R\$$t" | sed -nE "s/.* int ([A-Za-z0-9_]+) = (-?[0-9]+);/$t\/\1 \2/p"
done > "$ST/ids.txt"
{ echo '<resources>'
  while IFS=/ read -r type name; do
    id=$(awk -v k="$type/$name" '$1==k {print $2}' "$ST/ids.txt")
    if [ -z "$id" ]; then echo "build-res: android:$type/$name is in neither framework-res.apk nor android.R" >&2; continue; fi
    case $type in
      attr) echo "  <attr name=\"$name\"/>";;
      color) echo "  <color name=\"$name\">#ff000000</color>";;
      dimen) echo "  <dimen name=\"$name\">0dp</dimen>";;
      style) echo "  <style name=\"$name\"/>";;
      string) echo "  <string name=\"$name\">x</string>";;
      integer) echo "  <integer name=\"$name\">0</integer>";;
      bool) echo "  <bool name=\"$name\">false</bool>";;
      *) echo "  <item type=\"$type\" name=\"$name\">#0</item>";;
    esac
    printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$name" "$id"
  done < "$ST/missing.txt"
  echo '</resources>'; } > "$ST/res/values/values.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$ST/AndroidManifest.xml"
aapt package -f -x -M "$ST/AndroidManifest.xml" -S "$ST/res" -F "$ST/framework-stub.apk"

# The app: its res first (highest priority), then every library res dir as an overlay. The app's own R is
# the committed R.java (ids pinned by res/values/public.xml), so aapt's copy goes to a scratch dir.
# (aapt prints harmless "ResourceType W ... entry index(1607) is beyond type entryCount" lines for the stub.)
aapt package -f -m --auto-add-overlay --no-crunch \
  --min-sdk-version "$MIN" --target-sdk-version "$TGT" \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" -I "$ST/framework-stub.apk" \
  -S "$BASE/src/main/res" "${S[@]}" \
  -J "$W/app-r" --output-text-symbols "$W" -F "$T/resources.ap_" 2>&1 | { grep -v -e '^ResourceType W' -e 'Package not found for resource #0101' || true; }
perl "$HERE/gen-lib-r.pl" "$W/R.txt" "$GEN" "${LIBR[@]}"

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "build-res: ${#S[@]} lib res args, ${#LIBR[@]} library R classes, resources.ap_ $(stat -c %s "$T/resources.ap_") bytes"
