#!/bin/bash
# Unpacks the AARs, puts their classes on the class path, and makes R.java for the app and each AAR
# and the resource package (with src/main/assets) that Robolectric loads. Argument: the build
# directory (default target).
set -e
cd "$(dirname "$0")"
T=$(realpath -m "${1:-target}"); mkdir -p $T/generated-sources/r $T/classes/com/android/tools $T/aar
S=(-S src/main/res); P=()
for f in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
  [ -f "$d/classes.jar" ] && (cd $T/classes && jar xf "$d/classes.jar")
  [ -d "$d/res" ] && S+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && P+=("$p")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${P[*]}")" -J $T/generated-sources/r -F $T/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" > $T/classes/com/android/tools/test_config.properties
