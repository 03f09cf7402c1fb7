#!/usr/bin/env bash
# In place of the Android Gradle plugin: AAR classes, resources and R classes, then mvn test "$@".
set -e
cd "$(dirname "$0")"
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
all=$(ls target/deps/android-all-*.jar)
res=(-S src/main/res)
pkgs=
mkdir -p target/aar target/gen
for aar in target/deps/*.aar; do
  d=target/aar/$(basename "$aar" .aar)
  unzip -qod "$d" "$aar" -x 'jni/*' 2>/dev/null
  unzip -qod target/classes "$d/classes.jar"
  if [ -d "$d/res" ]; then
    # aapt v1 knows no <id name="x"/>
    find "$d/res" -name values.xml -exec sed -i 's/<id name=/<item type="id" name=/' {} +
    res+=(-S "$d/res")
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  fi
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$all" -J target/gen --extra-packages "${pkgs#:}" -F target/resources.ap_
# The app's own R.java is in src/main/java
find target/gen -name R.java ! -path '*/com/veldaren/*' | xargs javac -nowarn -d target/classes
mvn test "$@"
