#!/usr/bin/env bash
# Unpacks the Android archives that Maven copied into target/aars, puts their classes on the
# class path (SmartRefreshLayout's rewritten to AndroidX names) and runs Debian's aapt over the
# app's and the libraries' resources: R sources into target/generated-sources/r, the resource
# table into target/resources.ap_.
set -euo pipefail
T=target
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
if [ ! -f "$T/aar/.done" ] || [ -n "$(find "$T/aars" -newer "$T/aar/.done")" ]; then
  for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    jar="$dir/classes.jar"
    if [[ "$name" == refresh-* ]]; then
      java -cp "$T/jarjar/*" org.pantsbuild.jarjar.Main process build/jarjar-rules.txt "$jar" "$dir/classes-androidx.jar"
      jar="$dir/classes-androidx.jar"
    fi
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*'
  done
  touch "$T/aar/.done"
fi
res=(); dirs=(); pkgs=(com.ly.framework)
for dir in "$T"/aar/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res"); dirs+=("$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # androidx.cardview's R is kept in src/main/java with the numbers that res/values/public.xml pins.
    [ "$pkg" != androidx.cardview ] && pkgs+=("$pkg")
  fi
done
python3 build/public_types.py "$T/res-types/values/public_types.xml" src/main/res/values/public.xml src/main/res "${dirs[@]}"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S "$T/res-types" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
