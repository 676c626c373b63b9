#!/bin/bash
# Run by Maven (generate-resources of android-deps) after maven-dependency-plugin copied the AARs to target/aar:
#  - every AAR's classes.jar -> target/classes
#  - app ($1: dir with AndroidManifest.xml and res/) + AAR resources -> aapt -> R classes for every
#    package (compiled into target/classes) and target/resources.ap_ (binary resources for Robolectric)
set -euo pipefail
cd "$(dirname "$0")"
A=$1 T=target X=target/aar-x R=target/generated-sources/r C=target/classes
rm -rf "$X" "$R" "$C"; mkdir -p "$X" "$R" "$C/META-INF"
S=() P=()
for aar in "$T"/aar/*.aar; do
  n=$(basename "$aar" .aar) d="$X/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d" classes.jar 'res/*' AndroidManifest.xml 2>/dev/null || [ $? = 11 ]
  # kotlin_module files are named after the Gradle module and may collide: keep one per AAR
  unzip -qo "$d/classes.jar" -d "$C" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]
  for m in $(unzip -Z1 "$d/classes.jar" 'META-INF/*.kotlin_module' 2>/dev/null); do
    unzip -p "$d/classes.jar" "$m" > "$C/META-INF/$n.kotlin_module"
  done
  if [ -d "$d/res" ]; then
    S+=(-S "$d/res"); P+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
# Debian's aapt (v1, framework API 29): rewrite aapt2-only <id name=.../> and drop android:lStar (API 31)
grep -rlE 'android:lStar|<id name=|format="[^"]*" name="android:' "$X" --include='*.xml' | xargs -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e '/<attr name="android:lStar"/d' -e 's/ android:lStar="[^"]*"//' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g'
# nor resources above its API (v31+: the framework's dynamic colours), nor a layout's forward @id reference
rm -rf "$X"/*/res/*-v3[1-9]* ; find "$X" -path '*/res/layout*/*.xml' | xargs -r sed -i 's#"@id/#"@+id/#g'
# nor a dimen given as a fraction
find "$X" -path '*/res/values/*.xml' | xargs -r sed -i -E 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#'
# nor aapt2's <macro>: each @macro/NAME becomes the macro's value
python3 - "$X" <<'PY'
import pathlib, re, sys
for aar in pathlib.Path(sys.argv[1]).iterdir():
    files = list(aar.glob('res/**/*.xml'))
    macros = dict(m for f in files for m in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text()))
    for f in files if macros else []:
        s = t = f.read_text()
        while '@macro/' in t: t = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], t)
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        if t != s: f.write_text(t)
PY
# the R packages that the app's own code imports share the app's ids
P+=(subscriptions resources common design dm icons res myaccount article app.comments app.designsystem app.myaccount app.resources
  com.jaltevio.auth com.jaltevio.myaccount com.jaltevio.subscription com.solrodor.belfastlive ui.podcasts podcast)
# aapt 1 has no navigation resource type: the graphs go in as xml, and R.navigation gets their ids below
RES=target/res; rm -rf "$RES"; cp -r "$A/res" "$RES"; mkdir -p "$RES/xml"; mv "$RES"/navigation/*.xml "$RES/xml/" 2>/dev/null || true
rmdir "$RES/navigation" 2>/dev/null || true
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$A/AndroidManifest.xml" -S "$RES" "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$R" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${P[*]}")"
python3 - "$R" $(ls "$A/res/navigation" 2>/dev/null | sed 's/\.xml$//') <<'PY'
import pathlib, re, sys
for f in pathlib.Path(sys.argv[1]).rglob('R.java'):
    s = f.read_text()
    names = '|'.join(sys.argv[2:]) or 'x^'
    ids = ''.join(re.findall(r'\n\s*public static final int (?:%s)=0x[0-9a-f]+;' % names, s.split('class xml', 1)[-1]))
    # android:lStar (dropped above) reads as the library's own lStar attribute
    s = re.sub(r'(\n(\s*)public static final int ColorStateListItem_lStar = (\w+);)', r'\1\n\2public static final int ColorStateListItem_android_lStar = \3;', s)
    if ids:
        s = s[:s.rstrip().rfind('}')] + '    public static final class navigation {' + ids + '\n    }\n}\n'
    f.write_text(s)
PY
javac -nowarn -d "$C" $(find "$R" -name '*.java')
