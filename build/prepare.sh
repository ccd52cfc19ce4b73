#!/bin/bash
# Build step (generate-sources): puts the AARs' classes where every class path sees them, runs the
# resource step, and copies the sources and stubs/, less those listed in build/not-built.txt, to target/src
# and target/stubs.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
if [ ! -f $t/aar.stamp ]; then
  for f in $t/aar-files/*.aar; do
    d=$t/aar/$(basename "$f" .aar)/ && mkdir -p "$d"
    unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
    [[ "$d" == *conscrypt-android* ]] && continue
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d $t/classes
    done
  done
  touch $t/aar.stamp
fi
python3 build/resources.py $t
rm -rf $t/src && mkdir -p $t/src
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort \
  | grep -vxFf ../../../build/not-built.txt | tar -cf - -T - | tar -xf - -C ../../../$t/src)
# stand-ins that need project classes not yet built stay out with them (listed as stubs/...)
rm -rf $t/stubs && find stubs -type f -name '*.java' | sort | grep -vxFf build/not-built.txt | tar -cf - -T - | tar -xf - -C $t
