#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path, and runs Debian's aapt
# over the app's res and theirs: R classes for the compilers, resources.ap_ and the test config for
# Robolectric. Called by the pom in generate-sources: aapt.sh <build dir> <framework-res.apk>
set -euo pipefail
out=$1 framework=$2 root=$(cd "$(dirname "$0")/.." && pwd)
res=() packages=()
for scope in main test; do
  classes=$out/classes; [ $scope = test ] && classes=$out/test-classes
  mkdir -p "$classes"
  for aar in "$out"/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    if [ ! -d "$dir" ]; then
      unzip -qo "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -e "$jar" ]; then unzip -qo "$jar" -d "$classes" -x 'META-INF/*'; fi
      done
      # aapt1 reads no <id name="x"/> shorthand
      if [ -d "$dir/res" ]; then
        { grep -rl '<id ' "$dir/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
      fi
    fi
    if [ $scope = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done
rdir=$out/generated-sources/r
mkdir -p "$rdir"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$root/src/main/res" "${res[@]}" -A "$root/src/main/assets" --extra-packages "$extra" \
  -J "$rdir" -F "$out/resources.ap_"
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=all.language.translator.hub.englishtosiciliantranslator
CFG
