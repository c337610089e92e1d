#!/bin/bash
# Unpacks the AARs and the apklib that maven-dependency-plugin copied to target/aar: classes go
# into target/classes, apklib sources stay for build-helper, and every non-empty res/ folder goes
# to Debian's aapt, which makes R for the app, the libraries and the project's R packages.
set -e
T=target
mkdir -p $T/classes
pk=""; S=""
for f in $T/aar/*.aar $T/aar/*.apklib; do
  [ -f "$f" ] || continue
  b=$(basename "$f"); n=${b%.*}; d=$T/aar/$n; rm -rf $d; mkdir -p $d
  (cd $d && jar xf ../$b)
  if [ -f $d/classes.jar ]; then (cd $T/classes && jar xf ../aar/$n/classes.jar); fi
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)
    pk="$pk:$p"; S="$S -S $d/res"
  fi
done
rm -rf $T/classes/META-INF
# android-all holds the hidden LinearLayout.hasDividerBeforeChildAt, which the apklib's private
# method of that name would override; the public SDK the apklib was written for has none.
sed -i 's/hasDividerBeforeChildAt/icsHasDividerBeforeChildAt/g' \
  $T/aar/com.viewpagerindicator.library/src/com/viewpagerindicator/IcsLinearLayout.java
# One src/main/res serves every package whose files use R.
own=com.norvatec.station:com.norvatec.core:com.norvatec.login:com.norvatec.personinfo:com.norvatec.usermember
own=$own:com.norvatec.station.archives:com.callevex.ui:com.test.peng.km6000library
own=$own:com.test.peng.km6000library.auto:com.test.peng.km6000library.bluetooth
own=$own:com.test.peng.km6000library.intelligence:io.agora.core
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_ --extra-packages ${pk#:}:$own
mkdir -p $T/test-classes $T/aar-test/x
(cd $T/aar-test/x && jar xf ../monitor.aar && cd ../../test-classes && jar xf ../aar-test/x/classes.jar)
