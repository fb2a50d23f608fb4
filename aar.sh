#!/bin/sh
# Puts the AARs' classes on the class path; links the app's and their resources into R classes.
set -e
cd target
res= packages=
for aar in dependency/*.aar; do
  dir=${aar%.aar}
  unzip -qo $aar -d $dir
  [ ! -f $dir/classes.jar ] || unzip -qo $dir/classes.jar -d classes
  [ ! -d $dir/res ] || res="$res -S $dir/res"
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)
done
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${packages#:} -J r -F classes/resources.apk
javac --release 8 -d classes $(find r -name R.java)
