#!/usr/bin/env bash
# Android build steps for a plain Maven build; exec-maven-plugin runs this in generate-sources, after
# maven-dependency-plugin has copied every AAR to target/aar/{main,test} and the jetifier to target/jetifier.
#  1. Unpacks each AAR. One still compiled against the old support library (android.support.*) is first
#     rewritten to androidx by the jetifier (tools/Jetify.java), as Gradle's android.enableJetifier does.
#  2. Extracts its classes.jar (and libs/*.jar) into target/classes, or target/test-classes for test-only
#     AARs, because Maven puts no AAR on a class path.
#  3. Compiles src/main/res and every AAR's res/ with aapt into target/app-resources.apk, which Robolectric
#     loads (src/test/resources/com/android/tools/test_config.properties), and writes R.java with final int
#     ids for the app and each library package to target/generated-sources/aapt.
# Needs: apt-get install -y aapt android-framework-res unzip
set -euo pipefail
basedir=${1:?basedir}; build=${2:?build directory}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
for tool in aapt unzip java; do
  command -v "$tool" >/dev/null || { echo "$0: $tool not found; apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "$0: $framework not found; apt-get install -y android-framework-res" >&2; exit 1; }

package_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1/AndroidManifest.xml" | head -n 1; }

# AARs are built with aapt2; rewrite the constructs aapt 1 rejects into equivalent older forms.
sanitize() {
  local rules
  # <id name="x"/> -> <item type="id" .../>; no format on android: attributes; <dimen>30%</dimen> -> fraction item
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr )format="[^"]*" (name="android:)#\1\2#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  # one-line <macro name="m">value</macro> (material >= 1.8), used as @macro/m: put the value in its place
  rules=$(find "$1" -path '*/values*' -name '*.xml' -exec sed -n -E \
    's%.*<macro name="([^"]+)">([^<#]*)</macro>.*%s#@macro/\1([^A-Za-z0-9_]|$)#\2\\1#g%p' {} +)
  if [ -n "$rules" ]; then
    { grep -rlZ '@macro/' "$1" || true; } | xargs -0 -r sed -i -E "$rules"
    find "$1" -path '*/values*' -name '*.xml' -exec sed -i '/<macro name=/d' {} +
  fi
  # aapt 1 wants an id declared (@+id) before a plain @id reference to it, even within one layout
  find "$1" -name '*.xml' ! -path '*/values*' ! -path '*/raw*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}

work=$build/aar/unpacked; gen=$build/generated-sources/aapt
rm -rf "$work" "$gen"; mkdir -p "$work/main" "$work/test" "$gen" "$build/classes" "$build/test-classes"

# 1. unpack; jetify what still uses android.support (androidx.core legitimately keeps a few such names)
jetify=()
for scope in main test; do
  for aar in "$build/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$work/$scope/$(basename "$aar" .aar)
    unzip -qq -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ] && [[ $(package_of "$dir") != androidx.* ]] &&
       grep -aq 'android/support/' <(unzip -p "$dir/classes.jar"); then
      jetify+=("$aar" "$dir.jetified.aar")
    fi
  done
done
if [ ${#jetify[@]} -gt 0 ]; then
  java -cp "$build/jetifier/*" "$basedir/tools/Jetify.java" "${jetify[@]}"
  for ((i = 1; i < ${#jetify[@]}; i += 2)); do
    dir=${jetify[i]%.jetified.aar}; rm -rf "$dir"; unzip -qq -o "${jetify[i]}" -d "$dir"
  done
fi

# 2. classes; collect resources and library packages
res_args=(); packages=(com.common)
for scope in main test; do
  dest=$build/classes; [ "$scope" = test ] && dest=$build/test-classes
  for dir in "$work/$scope"/*/; do
    [ -d "$dir" ] || continue
    dir=${dir%/}
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$dest" -x 'META-INF/*' 2>/dev/null; fi
    done
    [ "$scope" = main ] || continue
    if [ -d "$dir/res" ]; then sanitize "$dir/res"; res_args+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then packages+=("$(package_of "$dir")"); fi
  done
done

# 3. one aapt run: app res first (it wins), then the libraries' as overlays
includes=(-I "$framework")
if [ -d "$basedir/tools/framework-extra" ]; then
  # framework resources newer than API 29 (android:lStar, system colors) with their real ids: a second -I
  aapt package -x -f -M "$basedir/tools/framework-extra/AndroidManifest.xml" \
    -S "$basedir/tools/framework-extra/res" -F "$build/framework-extra.apk"
  includes+=(-I "$build/framework-extra.apk")
fi
extra=(); [ ${#packages[@]} -gt 0 ] && extra=(--extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -s -d:)")
app_res=(); [ -d "$basedir/src/main/res" ] && app_res=(-S "$basedir/src/main/res")
assets=(); [ -d "$basedir/src/main/assets" ] && assets=(-A "$basedir/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$basedir/src/main/AndroidManifest.xml" "${includes[@]}" \
  "${app_res[@]}" "${res_args[@]}" "${assets[@]}" "${extra[@]}" \
  -J "$gen" -F "$build/app-resources.apk"
