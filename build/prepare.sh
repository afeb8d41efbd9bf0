#!/usr/bin/env bash
# Runs in generate-sources (pom.xml): stages the sources that are in the build, unpacks the AARs that
# maven-dependency-plugin copied to target/aar, and makes R (and R2) with Debian's aapt v1.
set -euo pipefail
mkdir -p "$(dirname "$0")/../target" && exec 9>"$(dirname "$0")/../target/.prepare.lock" && flock 9
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. src/main/java less the files still out of the build (build/excluded.txt, paths under src/main/java)
rm -rf $T/staged && mkdir -p $T/staged && cp -r src/main/java/. $T/staged/
{ grep -v '^\s*\(#\|$\)' build/excluded.txt || true; } | sed 's/[[:space:]].*$//' | sed "s#^#$T/staged/#" | xargs -r rm -f

# 2. AARs: classes into target/classes, res into target/aar-res/<name> (normalised for aapt v1, libs.md 8 set B)
if [ ! -f $T/aar-x/.done ] || [ pom.xml -nt $T/aar-x/.done ] || [ $T/aar -nt $T/aar-x/.done ]; then
  rm -rf $T/aar-x $T/aar-res $T/test-aar-classes && mkdir -p $T/aar-x $T/aar-res $T/classes $T/test-aar-classes
  for aar in $T/aar/*.aar $T/aar-test/*.aar; do
    n=$(basename "$aar" .aar); d=$T/aar-x/$n
    unzip -qo "$aar" -d "$d"
    out=$T/classes; case "$aar" in $T/aar-test/*) out=$T/test-aar-classes;; esac
    # AARs published before AndroidX name the support library: point them at AndroidX (build/Jetify.java)
    if [ -f "$d/classes.jar" ] && [ "${n#core-}" = "$n" ] && (set +o pipefail; unzip -p "$d/classes.jar" | grep -aq 'android/support/'); then
      java -cp "$T/jetify/*" build/Jetify.java "$d/classes.jar" "$d/classes-jetified.jar" && mv "$d/classes-jetified.jar" "$d/classes.jar"
    fi
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      cp -r "$d/res" "$T/aar-res/$n"
      grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2 >> $T/aar-x/packages
    fi
  done
  res=$T/aar-res
  grep -rlE '<id name=' $res | xargs -r sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g'
  grep -rl 'name="android:' $res --include=*.xml | xargs -r sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g; s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
  find $res -path '*/layout*' -name '*.xml' | xargs -r sed -i -E 's#"@id/#"@+id/#g'
  grep -rlE '<dimen name="[^"]+">[-0-9.]+%</dimen>' $res | xargs -r sed -i -E 's#<dimen name="([^"]+)">([-0-9.]+%)</dimen>#<item type="dimen" name="\1" format="fraction">\2</item>#g'
  find $res -mindepth 2 -maxdepth 2 -type d -regex '.*-v3[0-9].*' -print0 | xargs -0 -r rm -rf
  touch $T/aar-x/.done
fi

# 3. One resource table for the app, every module R package the code imports and every AAR package
MODULES=com.dravator.basic.core:com.dravator.basic.main:com.dravator.basic.me:com.dravator.basic.news:com.dravator.basic.rft:com.dravator.basic.subscribe:com.dravator.basic.common:com.dravator.basic.community:com.dravator.basic.dao:com.dravator.rmcb:com.dravator.xinhuasdk:net.dravator.topics:com.dravator.module_politics:com.dravator.politics.gy:com.dravator.modle_media_certification:com.dravator.material:com.lantavel.picture_edit:com.dravator.gsyplayer:com.dravator.lbsamap:com.dravator.intelligentspeech:com.dravator.client:com.shuyu.gsyvideoplayer:com.bigkoo.pickerview:com.dravator.carousel:com.dravator.uni
EXTRA=$MODULES:$(sort -u $T/aar-x/packages | paste -sd:)
SRES=""; [ -d src/main/res ] && SRES="-S src/main/res"
ASSETS=""; [ -d src/main/assets ] && ASSETS="-A src/main/assets"
for r in $T/aar-res/*; do SRES="$SRES -S $r"; done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml $SRES $ASSETS -I $FRAMEWORK \
  -J $T/generated-sources/r --extra-packages "$EXTRA" -F $T/resources.ap_

python3 build/routes.py $T/generated-sources/r

# 4. R2: a copy of R under the name R2 (constants for ButterKnife), in the packages that import R2
for p in $(grep -rhoE '^import [a-z0-9_.]+\.R2;?$' src/main/java | sed -E 's/^import (.*)\.R2;?$/\1/' | sort -u); do
  d=$T/generated-sources/r/${p//.//}
  sed -E 's/\bclass R\b/class R2/; s/\bR\(\)/R2()/' "$d/R.java" > "$d/R2.java"
done
