#!/usr/bin/env bash
# android-prep.sh — run by Maven (exec-maven-plugin, phase generate-sources); needs bash, unzip and Debian's
# aapt + android-framework-res (apt-get install aapt android-framework-res unzip).
#
# Maven resolves AARs but puts none on a class path. This script:
#  1. unpacks each AAR listed in target/aars.txt and target/test-aars.txt (written by dependency:build-classpath):
#     classes.jar + libs/*.jar -> target/classes (test-only AARs such as androidx.test:monitor -> target/test-classes),
#     jetified first where they use the support library (Jetify.java, as the Android build does);
#     res/, AndroidManifest.xml, R.txt -> target/aars/<name>/
#  2. rewrites the few aapt2-only constructs in those res/ dirs that aapt v1 and API 29's framework-res reject;
#  3. links src/main/res + every AAR's res/ with aapt against framework-res.apk:
#     R.java for the app package, one R per library package (+ EXTRA_R_PACKAGES) -> target/generated-sources/aapt,
#     compiled resources -> target/resources.ap_ (Robolectric loads it: see test_config.properties).
#
# usage: android-prep.sh TARGET_DIR [EXTRA_R_PACKAGES]   (colon-separated, e.g. com.example.core:com.example.feed)
# env:   ANDROID_FRAMEWORK_RES (default /usr/share/android-framework-res/framework-res.apk)
#        R_MODE=subclass (default: library R classes extend the app's R) | copy (aapt --extra-packages: full copies)
set -euo pipefail
target=$1
extra_r=${2:-}
manifest=src/main/AndroidManifest.xml
res=src/main/res
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool not found: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

aars=$target/aars gen=$target/generated-sources/aapt stamp=$target/android-prep.stamp
# skip the work when nothing it reads has changed since the last run (and its outputs are still there)
inputs=("$0" "$manifest")
for f in Jetify.java "$target/aars.txt" "$target/test-aars.txt" "$res" src/main/assets; do [ -e "$f" ] && inputs+=("$f"); done
sum=$( { echo "$extra_r ${R_MODE:-} $framework"; find "${inputs[@]}" -type f -printf '%p %T@ %s\n' | sort;
         cat "$target/aars.txt" "$target/test-aars.txt" 2>/dev/null || true; } | md5sum)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$sum" ] && [ -f "$target/resources.ap_" ] && [ -d "$gen" ] \
   && [ -n "$(ls -A "$target/classes" 2>/dev/null)" ]; then
  echo "android-prep: up to date"; exit 0
fi
rm -rf "$aars" "$target/test-aars" "$gen" "$stamp"
mkdir -p "$aars" "$gen" "$target/classes" "$target/test-classes"

unpack() { # LIST_FILE CLASSES_DEST AARS_DEST
  [ -s "$1" ] || return 0
  { tr ':' '\n' < "$1"; echo; } | while read -r aar; do      # (echo: the list has no final newline)
    [ -n "$aar" ] || continue
    d=$3/$(basename "$aar" .aar)
    mkdir -p "$d"
    unzip -qq -o "$aar" -d "$d"
    rm -rf "$d/jni" "$d/lint.jar" "$d/aidl" "$d/prefab" "$d/annotations.zip"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] || continue
      # an AAR built on the support library: jetify it (androidx's own AARs keep their android.support AIDL classes)
      if [[ $aar != */androidx/* ]] && unzip -p "$jar" '*.class' | grep -ac 'android/support/' >/dev/null; then
        java -cp "$(cat "$target/jetifier-cp.txt")" Jetify.java "$jar" "$jar.jetified.jar" 2>&1 | grep -v '^Note:' || true
        mv "$jar.jetified.jar" "$jar"
      fi
      unzip -qq -o "$jar" -d "$2"
    done
    rm -rf "$d/classes.jar" "$d/libs"
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
unpack "$target/aars.txt" "$target/classes" "$aars"
unpack "$target/test-aars.txt" "$target/test-classes" "$target/test-aars"

# --- make AAR res/ digestible for aapt v1 and API 29's framework-res.apk (aapt2 / newer SDKs take them as they are)
# a) drop resource dirs qualified for API 30+ (-v30 .. -v99): they use framework resources API 29 lacks
#    (e.g. @android:color/system_accent1_100 in material's color-v31, values-v31, values-v34)
find "$aars" -mindepth 3 -maxdepth 3 -type d -path '*/res/*' -regextype posix-extended \
  -regex '.*/res/[^/]*-v(3[0-9]|[4-9][0-9])(-[^/]*)?' -exec rm -rf {} +
vals=$(find "$aars" -path '*/res/values*' -name '*.xml')
others=$(find "$aars" -path '*/res/*' -not -path '*/res/values*' -name '*.xml')
# b) <macro> (aapt2 only; material >= 1.7): substitute each @macro/NAME by its value, then drop the definitions
if [ -n "$vals" ] && grep -qh '<macro name=' $vals; then
  grep -h '<macro name=' $vals | sed -E 's#.*<macro name="([^"]+)">(.*)</macro>.*#\1 \2#' |
    awk '{ v=$2; gsub(/[&|\\]/, "\\\\&", v); printf "s|@macro/%s\\b|%s|g\n", $1, v }' > "$target/macros.sed"
  sed -i -f "$target/macros.sed" -e '/<macro name=/d' $vals $others
fi
# c) framework attributes newer than API 29 outside -vNN dirs (androidx.core >= 1.7 declares android:lStar):
#    the styleable entry becomes a local attr android_lStar, so the R field keeps its name
#    (R.styleable.ColorStateListItem_android_lStar, read by core's ColorStateListInflaterCompat)
for a in lStar; do
  if [ -n "$vals" ]; then
    sed -i -E -e "s#<attr name=\"android:$a\"[[:space:]]*/>#<attr name=\"android_$a\" format=\"float\"/>#g" \
              -e "/<item name=\"android:$a\">/d" $vals
  fi
  if [ -n "$others" ]; then sed -i -E "s# android:$a=\"[^\"]*\"##g" $others; fi
done
# d) more aapt2-isms: the <id name=".."/> shorthand; a format on a reference to a framework attr inside
#    <declare-styleable> (aapt v1 takes it for a redefinition); a <dimen> given as a fraction (30%);
#    forward references @id/x to an id that a later @+id/x defines
if [ -n "$vals" ]; then
  sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#' $vals
fi
if [ -n "$others" ]; then sed -i -e 's#"@id/#"@+id/#g' $others; fi
# e) an attr that a <declare-styleable> names without a format and that no library defines (aapt2 creates it,
#    aapt v1 does not: e.g. ppvProgress of progresspieview): give it a format, so that aapt v1 defines it
if [ -n "$vals" ]; then
  python3 - $vals <<'PY'
import re, sys
texts = {f: open(f, encoding='utf-8').read() for f in sys.argv[1:]}
defined, bare = set(), set()
for t in texts.values():
    for m in re.finditer(r'<attr\b([^>]*?)(/?)>', t):
        name = re.search(r'name="([^"]+)"', m.group(1))
        if not name or name.group(1).startswith('android:'):
            continue
        if 'format=' in m.group(1) or m.group(2) == '':
            defined.add(name.group(1))
        else:
            bare.add(name.group(1))
for f, t in texts.items():
    u = re.sub(r'<attr name="([^"]+)"\s*/>', lambda m: m.group(0) if m.group(1) in defined or m.group(1).startswith('android:')
               else '<attr name="%s" format="integer"/>' % m.group(1), t)
    if u != t:
        open(f, 'w', encoding='utf-8').write(u)
PY
fi

# --- link
pkg_of() { tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p'; }
app_pkg=$(pkg_of "$manifest")
resargs=(-S "$res")          # with several -S the first wins on equal names: the app's own res/ comes first
declare -A seen=([$app_pkg]=1)
pkgs=()
for d in "$aars"/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -d "$d/res" ] && resargs+=(-S "$d/res")
  # a library needs its own R class if it has resources or references any (non-empty R.txt)
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    pkg=$(pkg_of "$d/AndroidManifest.xml")
    if [ -n "$pkg" ] && [ -z "${seen[$pkg]:-}" ]; then seen[$pkg]=1; pkgs+=("$pkg"); fi
  fi
done
for pkg in ${extra_r//:/ }; do
  if [ -z "${seen[$pkg]:-}" ]; then seen[$pkg]=1; pkgs+=("$pkg"); fi
done
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
link() { aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" "${resargs[@]}" "${assets[@]}" \
           -I "$framework" -J "$gen" -F "$target/resources.ap_" "$@"; }
if [ "${R_MODE:-subclass}" = copy ]; then
  # aapt writes a full copy of the app's R for every library package: simple, but N copies for javac
  extra=$(IFS=:; echo "${pkgs[*]}")
  link ${extra:+--extra-packages "$extra"}
else
  # one R for the app package; each library's R.<type> extends it. Library bytecode reads R fields with getstatic,
  # which the JVM resolves through superclasses too, so this acts like N copies at 1/N of the compile cost
  link
  app_r=$gen/${app_pkg//.//}/R.java
  types=$(sed -n -E 's/^    public static final class ([a-z_]+) \{/\1/p' "$app_r")
  sed -i -E 's/^    public static final class ([a-z_]+) \{/    public static class \1 {/' "$app_r"
  for pkg in "${pkgs[@]}"; do
    mkdir -p "$gen/${pkg//.//}"
    { echo "package $pkg;"
      echo "/** Generated by android-prep.sh: the resources of $app_pkg.R, under this library's package. */"
      echo "public final class R {"
      echo "    private R() {}"
      for t in $types; do echo "    public static final class $t extends $app_pkg.R.$t {}"; done
      echo "}"; } > "$gen/${pkg//.//}/R.java"
  done
fi
echo "$sum" > "$stamp"
echo "android-prep: $(( ${#resargs[@]} / 2 )) res dirs linked; R classes for $app_pkg + ${#pkgs[@]} other packages"
