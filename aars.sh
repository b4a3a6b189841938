#!/bin/bash
# Unpacks the AARs listed in target/deps.properties: classes to target/classes, res/ with the app's
# to aapt, which writes R and the app.ap_ that Robolectric loads. Compiles R and stubs/.
set -e
cd target
rm -rf aar gen && mkdir -p aar gen classes
res=() pkgs=
for f in $(sed -n 's/^[^=]*:aar=//p' deps.properties); do
  d=aar/$(basename $f .aar)
  unzip -qo $f -d $d
  unzip -qo $d/classes.jar -d classes || true
  if [ -d $d/res ]; then
    res+=(-S $d/res)
    pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
  --extra-packages ${pkgs#:} -F app.ap_ -J gen
javac -nowarn -d classes -cp $(sed -n 's/^org.robolectric.:android-all.:jar=//p' deps.properties) \
  $(find gen ../stubs -name '*.java')
