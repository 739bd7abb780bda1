#!/usr/bin/env bash
# Unpacks the libraries' AARs (copied to target/aar-files by the pom) under target/aar and their
# classes into target/classes, where javac, kotlinc and the tests find them. Then links the app's res
# with the libraries' res using Debian's aapt 1 against Debian's framework-res.apk (API 29). Writes R.java for the app, the packages the
# code names and every library package into target/generated-sources/r, and target/resources.ap_
# with target/test-classes/com/android/tools/test_config.properties for Robolectric.
# aapt 1 with that framework can't read library res folders qualified -v30 and up, nor attributes
# newer than API 29: the copies under target/libres leave those out.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
main=$base/src/main
libres=$target/libres
gen=$target/generated-sources/r
rm -rf "$libres" "$gen"
mkdir -p "$target/aar" "$target/classes"
for file in "$target"/aar-files/*.aar; do
  dir=$target/aar/$(basename "$file" .aar)
  [ -d "$dir" ] && [ "$dir" -nt "$file" ] && continue
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "$file")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar")
  done
done
rm -rf "$target/classes/META-INF/versions"
# The WeChat SDK's classes say Java 7 (version 51) but carry no stack map frames, which that version
# requires: marked version 50, the JVM verifies them the older way, as it does on Android.
python3 - "$target/classes/com/tencent/mm/opensdk" <<'PY'
import os, sys
for root, _, files in os.walk(sys.argv[1]):
    for name in files:
        if name.endswith(".class"):
            path = os.path.join(root, name)
            with open(path, "r+b") as f:
                head = f.read(8)
                if head[:4] == b"\xca\xfe\xba\xbe" and head[7] == 51:
                    f.seek(7)
                    f.write(bytes([50]))
PY
mkdir -p "$libres" "$gen" "$target/test-classes/com/android/tools"

packages=(com.solnevik.core com.zenvarex.cyclone)
resargs=()
for aar in "$target"/aar/*/; do
  name=$(basename "$aar")
  manifest=$aar/AndroidManifest.xml
  [ -f "$manifest" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
  mkdir -p "$libres/$name"
  for dir in "$aar"/res/*/; do
    case $(basename "$dir") in
      *-v3[0-9]*|*-v[4-9][0-9]*) continue ;;
    esac
    cp -r "$dir" "$libres/$name/"
  done
  # attributes and values that API 29's framework doesn't have
  find "$libres/$name" -name '*.xml' -exec sed -i -E \
    -e '/<attr name="android:(lStar|fontVariationSettings|ttcIndex|dialogCornerRadius|fontProviderSystemFontFamily|windowLayoutInDisplayCutoutMode)"[^>]*\/>/d' \
    -e '/<item name="android:(lStar|windowLayoutInDisplayCutoutMode)"[^<]*<\/item>/d' \
    -e 's/android:lStar="[^"]*"//g' \
    -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/' \
    -e 's/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="\1">\2<\/item>/' \
    -e 's/"@id\//"@+id\//g' \
    -e 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' {} +
  resargs+=(-S "$libres/$name")
done

extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com\.solnevik\.facialyoga$' | sort -u | paste -sd: -)
assets=()
[ -d "$main/assets" ] && assets=(-A "$main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$main/AndroidManifest.xml" -S "$main/res" "${resargs[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_merged_assets=$main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.solnevik.facialyoga
PROPS
