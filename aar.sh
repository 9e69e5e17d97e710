# Run by Maven before compiling: unpacks the AARs it copied to target/aar, puts their classes
# in target/classes, makes R.java (target/r) and links the test host app's resource APK for
# Robolectric with Debian's aapt.
set -e
cd target
mkdir -p r classes test-classes/com/android/tools
res= pkgs=
for a in aar/*.aar; do
  d=${a%.aar}
  mkdir -p $d && (cd $d && jar xf ../../$a) && (cd classes && jar xf ../$d/classes.jar)
  [ ! -d $d/res ] || res="$res -S $d/res"
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M ../src/test/AndroidManifest.xml -S ../src/test/res -S ../src/main/res $res \
  --extra-packages ${pkgs#:} -J r -F test.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$PWD/../src/test/AndroidManifest.xml" "$PWD/test.apk" > test-classes/com/android/tools/test_config.properties
