#!/usr/bin/env bash
# Android resource step for a Gradle-less Maven build (run by exec-maven-plugin in generate-sources,
# from the module directory, after maven-dependency-plugin copied every aar into target/aar-files/).
#  1. every aar's classes.jar and libs/*.jar are unzipped into target/classes, so kotlinc, javac and
#     surefire all see them (Maven itself only puts the .aar zip on the classpath, which is useless);
#  2. Debian's aapt (v10) compiles src/main/res plus every aar's res into target/resources.ap_ and
#     writes R.java + R.txt for the app package; then lib-r.awk writes an R class for every aar
#     package with resources (non-empty R.txt) holding that aar's symbols with the app's values,
#     unless src/main/java already holds a hand-written R for that package;
#  3. target/generated-test-resources/aapt/com/android/tools/test_config.properties tells Robolectric
#     (binary resources mode) where the manifest, the resource apk and the assets are.
# Usage: android-res.sh <app package>
set -euo pipefail
pkg=$1
T=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FW" ] ||
  { echo "android-res.sh: needs 'apt-get install -y aapt android-framework-res'" >&2; exit 1; }

gen=$T/generated-sources/aapt
cfg=$T/generated-test-resources/aapt/com/android/tools
rm -rf "$gen" && mkdir -p "$gen" "$cfg" $T/classes

# unzip each aar once into target/aars/<artifactId>-<version>/ and make its res/ palatable to aapt v10
aapt1_fix() {
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  # aapt1 cannot resolve forward references to ids declared later in the same layout
  find "$1/res" -name '*.xml' ! -path '*/values*/*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
}
aars=()
for a in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$a" .aar)
  [ -f "$d/.done" ] || { rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"; aapt1_fix "$d"; touch "$d/.done"; }
  aars+=("$d")
done

handwritten=$(cd src/main/java && find . -name R.java | sed 's#^\./##; s#/R\.java$##; s#/#.#g')
res=() extra=()
for d in "${aars[@]}"; do
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -s "$d/R.txt" ] && [ -n "$p" ] && [ "$p" != "$pkg" ] && ! grep -qxF "$p" <<<"$handwritten"; then
    extra+=("$p $d/R.txt")
  fi
done
rm -rf $T/classes/module-info.class $T/classes/META-INF/MANIFEST.MF $T/classes/META-INF/versions

args=(package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" -J "$gen" -F $T/resources.ap_)
[ -d src/main/res ] && args+=(-S src/main/res)
args+=("${res[@]}")
[ -d src/main/assets ] && args+=(-A src/main/assets)
args+=(--output-text-symbols $T)
aapt "${args[@]}"

# one R class per aar package with resources, holding only that aar's own symbols (as AGP does):
# aapt's --extra-packages would copy the whole app R (~3 MB of source) into every package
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
