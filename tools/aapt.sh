#!/usr/bin/env bash
# Compiles the resources with Debian's aapt (run by Maven in generate-sources, from the project root):
# unpacks each AAR that Maven copied to BUILD/aars (its classes.jar into BUILD/classes, its res for aapt),
# generates R.java for the app and for every library package, a resource apk, and Robolectric's test config.
set -euo pipefail
out=$(cd "$1" && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
ex=$out/aar; gen=$out/generated-sources/r; fix=$out/aar-ids/res/values
rm -rf "$ex" "$gen" "$out/aar-ids"
mkdir -p "$ex" "$gen" "$fix" "$out/classes" "$out/test-classes/com/android/tools"
# These packages' R classes are sources of the app itself.
own="androidx.lifecycle.ktx androidx.lifecycle.viewmodel.ktx androidx.lifecycle.viewmodel.savedstate androidx.savedstate.ktx"
res=(); pkgs=()
for aar in "$out"/aars/*.aar; do
  d=$ex/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out/classes"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [[ " $own " == *" $pkg "* ]] || pkgs+=("$pkg")
  if [ -d "$d/res" ]; then
    # aapt 10 reads neither aapt2's <id/> element nor a format on a re-declared android: attribute.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    res+=(-S "$d/res")
  fi
done
# Library layouts may use @id/x before they declare @+id/x: declare every such id first.
{
  echo '<resources>'
  grep -rhoE '@id/[A-Za-z0-9_]+' "$ex"/*/res/layout* 2>/dev/null | sort -u | sed -E 's#@id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'
} > "$fix/ids.xml"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -S "$out/aar-ids/res" -I "$framework" --extra-packages "$extra" -J "$gen" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=th.co.allevo.project_helderly
PROPS
