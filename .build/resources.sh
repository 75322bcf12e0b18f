#!/usr/bin/env bash
# Build step run by maven-antrun in generate-sources: unpacks the AARs that maven-dependency-plugin
# copied into target/aars (classes.jar into target/classes-libs, copied on into target/classes; the test AAR into target/test-classes),
# runs Debian's aapt over src/main/res and every library's res/ to make R (the app's, common.R and
# each library's, one set of ids) and the resources apk, and writes the test_config.properties
# through which Robolectric finds the manifest and that apk.
set -euo pipefail
t=$1
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$t/classes" "$t/classes-libs" "$t/test-classes/com/android/tools" "$t/aar" "$t/generated-sources/r"
res=()
pkgs=(common)
for aar in "$t"/aars/*.aar; do
  n=$(basename "$aar" .aar)
  d=$t/aar/$n
  out=$t/classes-libs
  case "$n" in monitor-*) out=$t/test-classes ;; esac
  if [ ! -f "$d/.done" ]; then
    mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'; fi
    # this aapt reads no <id> tag: write each as the <item type="id"> that it reads
    if [ -d "$d/res" ]; then find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"[^>]*/>|<item type="id" name="\1"/>|g' {} +; fi
    touch "$d/.done"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
cp -r "$t/classes-libs/." "$t/classes/"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.jalvivio.client.android.app.andysfrozencustard
PROPS
