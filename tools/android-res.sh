#!/usr/bin/env bash
# Android resource step for a Gradle-less Maven build (run by exec-maven-plugin in generate-sources,
# from the module directory, after maven-dependency-plugin copied every aar into target/aar-files/).
#  1. every aar's classes.jar and libs/*.jar are unzipped into target/classes, so kotlinc, javac and
#     surefire all see them (Maven itself only puts the .aar zip on the classpath, which is useless);
#  2. Debian's aapt2 compiles src/main/res plus every aar's res and links them into target/resources.ap_,
#     with R.java + R.txt for the app package (aapt2, unlike aapt v1, keeps the attr ids that
#     res/values/public.xml pins); then lib-r.awk writes an R class for every aar
#     package with resources (non-empty R.txt) holding that aar's symbols with the app's values,
#     unless src/main/java already holds a hand-written R for that package;
#  3. target/generated-test-resources/aapt/com/android/tools/test_config.properties tells Robolectric
#     (binary resources mode) where the manifest, the resource apk and the assets are.
# Usage: android-res.sh <app package>
set -euo pipefail
pkg=$1
T=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt2 >/dev/null && [ -f "$FW" ] ||
  { echo "android-res.sh: needs 'apt-get install -y aapt android-framework-res'" >&2; exit 1; }

gen=$T/generated-sources/aapt
cfg=$T/generated-test-resources/aapt/com/android/tools
rm -rf "$gen" && mkdir -p "$gen" "$cfg" $T/classes

# unzip each aar once into target/aars/<artifactId>-<version>/
aars=()
for a in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$a" .aar)
  [ -f "$d/.done" ] || { rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"; touch "$d/.done"; }
  aars+=("$d")
done

handwritten=$(cd src/main/java && find . -name R.java | sed 's#^\./##; s#/R\.java$##; s#/#.#g')
res=() extra=()
for d in "${aars[@]}"; do
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$d/res.zip"
    res=(-R "$d/res.zip" "${res[@]}")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -s "$d/R.txt" ] && [ -n "$p" ] && [ "$p" != "$pkg" ] && ! grep -qxF "$p" <<<"$handwritten"; then
    extra+=("$p $d/R.txt")
  fi
done
rm -rf $T/classes/module-info.class $T/classes/META-INF/MANIFEST.MF $T/classes/META-INF/versions

# a later overlay wins over the ones before it, so the aars go in reverse and the app's res last:
# the app's res, then the first aar, win, as they did in aapt v1's list of -S dirs
args=(link -o $T/resources.ap_ -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay
  --java "$gen" --output-text-symbols $T/R.txt "${res[@]}")
if [ -d src/main/res ]; then aapt2 compile --dir src/main/res -o $T/res.zip; args+=(-R $T/res.zip); fi
[ -d src/main/assets ] && args+=(-A src/main/assets)
aapt2 "${args[@]}"

# one R class per aar package with resources, holding only that aar's own symbols (as AGP does):
# aapt2's --extra-packages would copy the whole app R (~3 MB of source) into every package
for p in $(printf '%s\n' "${extra[@]}" | cut -d' ' -f1 | sort -u); do
  mkdir -p "$gen/${p//.//}"
  awk -v pkg="$p" -f "$(dirname "$0")/lib-r.awk" $T/R.txt \
    $(printf '%s\n' "${extra[@]}" | awk -v p="$p" '$1 == p { print $2 }') > "$gen/${p//.//}/R.java"
done

abs=$(pwd)
{
  echo "android_merged_manifest=$abs/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$abs/$T/resources.ap_"
  echo "android_custom_package=$pkg"
} > "$cfg/test_config.properties"
