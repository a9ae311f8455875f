#!/usr/bin/env bash
# Android part of the build, run by Maven at generate-sources (see pom.xml):
# unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path,
# builds com.mc.ldq.R (compiled into target/classes) and target/resources.ap_ with Debian's aapt,
# and writes the test_config.properties that Robolectric reads.
set -euo pipefail
target=$(cd "$1" && pwd)
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # aar folder, classes folder
  local aar=$1 classes=$2 dir=${1%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
  fi
  local stamp="$classes/.aar/$(basename "$dir")"
  [ -f "$stamp" ] && [ "$stamp" -nt "$aar" ] && return 0
  mkdir -p "$classes/.aar"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd "$classes" && jar xf "$j" && rm -rf META-INF/MANIFEST.MF)
  done
  touch "$stamp"
}

res=() packages=()
for aar in "$target"/aar/*.aar; do
  unpack "$aar" "$target/classes"
  dir=${aar%.aar}
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
for aar in "$target"/aar-classes/*.aar; do
  unpack "$aar" "$target/classes"
done
for aar in "$target"/test-aar/*.aar; do
  unpack "$aar" "$target/test-classes"
done

mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" \
  -I "$framework" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_" \
  --extra-packages "$extra"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.mc.ldq
PROPS

# The R classes are compiled here, ahead of the sources: kotlinc resolves the AARs' nested classes
# badly when their packages also come as Java sources.
find "$target/generated-sources/r" -name R.java > "$target/r-sources.txt"
javac -nowarn -encoding UTF-8 -d "$target/classes" @"$target/r-sources.txt"
