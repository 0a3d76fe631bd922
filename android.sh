#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AAR dependencies that Maven copied to
# target/aar (their classes into target/classes, test-only ones into target/test-classes), runs
# Debian's aapt once over the app's res and theirs (R sources in target/gen, resources apk), and
# writes the test_config.properties through which Robolectric finds the app.
set -euo pipefail
t=target
mkdir -p $t/aars $t/gen $t/classes $t/test-classes/com/android/tools
res=()
pkgs=com.applovin.sdk
for aar in $t/aar/main/*.aar $t/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aars/$name
  out=$t/classes
  case $aar in */test/*) [ -f $t/aar/main/$name.aar ] && continue; out=$t/test-classes ;; esac
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d $out
  done
  if [ $out = $t/classes ] && [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/gen -F $t/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  $t/resources.ap_ src/main/AndroidManifest.xml com.okestream.infotv \
  > $t/test-classes/com/android/tools/test_config.properties
