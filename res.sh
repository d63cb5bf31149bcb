#!/usr/bin/env bash
# Puts the AARs' classes in target/classes and makes R and target/app.apk from all res/ folders with Debian's aapt.
set -e
cd "$(dirname "$0")"
res=() pkgs=
for aar in target/aar/*.aar; do
	d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
	[ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
	[ -d "$d/res" ] && res+=(-S "$d/res")
	pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --extra-packages "${pkgs#:}" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
	-I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/app.apk
