#!/usr/bin/env bash
# Build step run by Maven (generate-sources): the parts named in pom.xml into <build>/parts-src (their
# tests under src/test/java into <build>/parts-test) with the stand-ins named there (folders under
# stubs/java or stubs/server, package paths below them), the AARs' classes onto the class path, aapt over
# src/main/res and every AAR's res/ (R.java and the resource package Robolectric reads), and the native
# stand-ins named there (folders of stubs/native) into <build>/native.
# usage: prepare.sh <build dir> "<part> <part> ..." "<stub folder> ..." "<native library> ..."
set -euo pipefail
cd "$(dirname "$0")/.."
T="$1"
parts="$2"
stubs="${3:-}"
natives="${4:-}"

rm -rf "$T/parts-src" "$T/parts-test"
mkdir -p "$T/parts-src" "$T/parts-test"
for p in $parts; do
  mkdir -p "$T/parts-src/$(dirname "$p")"
  cp -r "src/main/java/$p" "$T/parts-src/$p"
  if [ -d "src/test/java/$p" ]; then
    mkdir -p "$T/parts-test/$(dirname "$p")"
    cp -r "src/test/java/$p" "$T/parts-test/$p"
  fi
done
for s in $stubs; do
  pkg=${s#*/}
  mkdir -p "$T/parts-src/$pkg"
  cp -r "stubs/$s/." "$T/parts-src/$pkg/"
done

mkdir -p "$T/classes" "$T/test-classes" "$T/aars"
resdirs=() pkgs=()
for file in "$T"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  aar="$T/aars/$name"
  out="$T/classes"
  case "$name" in *.monitor) out="$T/test-classes" ;; esac
  if [ ! -e "$aar.unpacked" ]; then
    unzip -q -o "$file" -d "$aar"
    # aapt v1 reads <item type="id"> but not the <id> tag, takes no format on an android: attr in a
    # styleable, wants an id declared (@+id) before a layout refers to it, and its framework (API 29) has
    # no android:lStar (kept under the same R field name as a local attribute)
    if [ -d "$aar/res" ]; then
      find "$aar/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
        -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/' {} +
      find "$aar/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
    for jar in "$aar/classes.jar" "$aar"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out"; fi
    done
    touch "$aar.unpacked"
  fi
  if [ -d "$aar/res" ]; then resdirs+=(-S "$aar/res"); fi
  if [ -s "$aar/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done

own=com.zalnero.base:com.zalnero.business:com.zalnero.map:com.zalnero.media:com.zalnero.android.framework
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
mkdir -p "$T/generated-sources/r"
# aapt v1 refuses asset names outside ASCII (the app's PDFs have Chinese names): it leaves the PDFs out
# and jar, which writes UTF-8 names, adds them to the package.
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" "${assets[@]}" \
  --ignore-assets '!*.pdf:!.svn:!.git:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*.scc:*~' \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$own:$extra"
if compgen -G 'src/main/assets/*.pdf' >/dev/null; then (cd src/main && "$JAVA_HOME/bin/jar" -u -M -f "$T/resources.ap_" assets/*.pdf); fi

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.zalnero.geoartery
PROPS

mkdir -p "$T/native"
for lib in $natives; do
  gcc -shared -fPIC -O1 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$T/native/lib$lib.so" "stubs/native/$lib/"*.c -lm
done
