#!/bin/bash -e
# Builds the app under build/ and runs its Robolectric test.
npm ci
java -jar /usr/share/java/ivy.jar -types jar aar bundle -retrieve 'build/lib/[artifact]-[revision].[ext]'
C=node_modules/@capacitor/android/capacitor/src/main
for f in build/lib/*.aar; do unzip -qo $f -d ${f%.aar}; done
CP=$(ls build/lib/*.jar build/lib/*/classes.jar | paste -sd:)
for r in build/lib/*/res $C/res src/main/res; do aapt2 compile --dir $r -o build/lib/$((++i)).zip; done
aapt2 link -o build/app.apk -I build/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml \
    -A src/main/assets -A $C/assets $(printf -- '-R %s ' build/lib/*.zip) --auto-add-overlay --java build/gen \
    --custom-package com.getcapacitor.android --extra-packages $(grep -ho 'package="[^"]*' build/lib/*/AndroidManifest.xml | cut -c10- | paste -sd:)
javac -d build/classes -cp $CP $(find src/main/java src/test/java $C/java build/gen -name '*.java')
java -cp build/classes:src/test/resources:$CP org.junit.runner.JUnitCore com.valdador.lite.MainActivityTest
