#!/usr/bin/env bash
# Turns the AAR dependencies Maven resolved into something javac/kotlinc/Robolectric can use.
#   $1 = ${project.basedir}   $2 = ${project.build.directory}   $3 = android package   $4 = framework-res.apk
# Inputs (written by maven-dependency-plugin:build-classpath):
#   target/aar-main.classpath  compile+runtime AARs (Maven resolution order: dependents before dependencies)
#   target/aar-test.classpath  test-only AARs (e.g. androidx.test:monitor needed by Robolectric)
# Outputs:
#   target/classes/**            classes.jar + libs/*.jar of every main AAR (target/classes is on every classpath)
#   target/test-classes/**       classes of test-only AARs
#   target/generated-sources/aapt/**/R.java   R for the app and for every AAR package (generated from AAR R.txt)
#   target/aapt/resources.ap_    compiled resources (resources.arsc + res/ + binary manifest) for Robolectric
set -euo pipefail
BASEDIR=$1 TARGET=$2 APP_PACKAGE=$3 FRAMEWORK=$4
EXPLODED=$TARGET/aar-exploded GEN=$TARGET/generated-sources/aapt OUT=$TARGET/aapt
mkdir -p "$EXPLODED" "$OUT"
rm -rf "$GEN" && mkdir -p "$GEN"
# AAR classes are unpacked into target/classes: when the resolved AAR set changes, start from empty class dirs
# so that classes of a previous (other-version) AAR cannot linger. Later phases regenerate both dirs.
if ! cat "$TARGET/aar-main.classpath" "$TARGET/aar-test.classpath" | cmp -s - "$OUT/aar-set.stamp"; then
  rm -rf "$TARGET/classes" "$TARGET/test-classes"
  cat "$TARGET/aar-main.classpath" "$TARGET/aar-test.classpath" > "$OUT/aar-set.stamp"
fi
mkdir -p "$TARGET/classes" "$TARGET/test-classes"

aapt1_compat() { # rewrite aapt2-only syntax in AAR res/values*/ so that aapt v1 accepts it
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  # aapt v1 cannot resolve forward references (@id/x before @+id/x): make every id reference declaring.
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}
explode() { # $1 = aar file -> prints exploded dir
  local d=$EXPLODED/$(basename "$1" .aar)
  if [ ! -d "$d" ] || [ "$1" -nt "$d" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$1" -d "$d"
    aapt1_compat "$d/res"
  fi
  echo "$d"
}
unpack_classes() { # $1 = exploded dir, $2 = destination classes dir
  local j
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2"
  done
  return 0
}

# aapt v1 does not know the 'navigation' resource type (aapt2-only): stage the app's res with
# res/navigation*/ moved to res/xml*/ and @navigation/ references rewritten to @xml/.
APP_RES=$OUT/app-res
rm -rf "$APP_RES" && cp -r "$BASEDIR/src/main/res" "$APP_RES"
nav_graphs=()
for nd in "$APP_RES"/navigation*; do
  [ -d "$nd" ] || continue
  xd=$APP_RES/xml${nd#"$APP_RES"/navigation}
  mkdir -p "$xd"
  for f in "$nd"/*.xml; do nav_graphs+=("$(basename "$f" .xml)"); mv "$f" "$xd"/; done
  rmdir "$nd"
done
aapt1_compat "$APP_RES"
if [ ${#nav_graphs[@]} -gt 0 ]; then
  grep -rl '@navigation/' "$APP_RES" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
res_args=(-S "$APP_RES" -S "$BASEDIR/stubs/res")
declare -A rtxt_by_pkg=()
# The stand-ins' R classes: stubs/r/<package>.txt lists their symbols in R.txt form.
for f in "$BASEDIR"/stubs/r/*.txt; do
  [ -f "$f" ] && rtxt_by_pkg[$(basename "$f" .txt)]+=" $f"
done
IFS=: read -r -a aars < "$TARGET/aar-main.classpath" || true
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  d=$(explode "$aar")
  unpack_classes "$d" "$TARGET/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  [ -d "$d/assets" ] && echo "WARNING: assets in $aar are ignored" >&2
  # An R class is needed for every library whose R.txt is non-empty (its code reads <pkg>.R at runtime).
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && rtxt_by_pkg[$pkg]+=" $d/R.txt"
  fi
done

IFS=: read -r -a test_aars < "$TARGET/aar-test.classpath" || true
for aar in "${test_aars[@]}"; do
  [ -n "$aar" ] || continue
  unpack_classes "$(explode "$aar")" "$TARGET/test-classes"
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

# R class per library package: only the symbols listed in the AAR's R.txt, with the final ids taken from
# the app's R.txt (what AGP does). Much smaller than aapt's --extra-packages (full R copied per package).
for pkg in "${!rtxt_by_pkg[@]}"; do
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" '
    FNR == NR { app[$2 " " $3] = $0; next }
    {
      key = $2 " " $3
      if (!(key in app) || seen[key]++) next
      n = split(app[key], f, " "); value = f[4]; for (i = 5; i <= n; i++) value = value " " f[i]
      decl = (f[1] == "int[]") ? "int[] " f[3] " = " value : "int " f[3] " = " value
      body[f[2]] = body[f[2]] "        public static final " decl ";\n"
    }
    END {
      print "/* Generated by aar-prep.sh from the AAR R.txt and the app R.txt. */"
      print "package " pkg ";"
      print "public final class R {"
      for (t in body) { print "    public static final class " t " {"; printf "%s", body[t]; print "    }" }
      print "}"
    }' "$OUT/R.txt" ${rtxt_by_pkg[$pkg]} > "$GEN/${pkg//.//}/R.java"
done

# Source compatibility for R.navigation.<graph>: alias to R.xml.<graph> in the app's R class.
if [ ${#nav_graphs[@]} -gt 0 ]; then
  R_JAVA=$GEN/${APP_PACKAGE//.//}/R.java
  {
    echo "    public static final class navigation {"
    for n in $(printf '%s\n' "${nav_graphs[@]}" | sort -u); do
      echo "        public static final int $n = xml.$n;"
    done
    echo "    }"
    echo "}"
  } > "$OUT/R-navigation.part"
  sed -i '$ d' "$R_JAVA"                   # drop the final closing brace of class R
  cat "$OUT/R-navigation.part" >> "$R_JAVA"
fi
echo "aar-prep: ${#aars[@]} main AARs, ${#test_aars[@]} test AARs, $(( ${#res_args[@]} / 2 )) res dirs, R for $APP_PACKAGE + ${#rtxt_by_pkg[@]} library packages"
