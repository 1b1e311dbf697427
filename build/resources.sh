#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, and links the app's resources with theirs
# through aapt2: R classes go to target/generated-sources/r, the resource APK that Robolectric
# loads to target/resources.ap_. Maven runs this in generate-sources; $1 is the android jar to
# link against (Debian's framework-res.apk).
set -euo pipefail
cd "$(dirname "$0")/.."
android_jar=$1
out=target
rm -rf "$out/aar-x" "$out/res" "$out/generated-sources/r"
mkdir -p "$out/aar-x" "$out/res" "$out/generated-sources/r" "$out/classes" "$out/test-classes"

overlays=()
packages=()
for aar in "$out"/aar/*/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/aar-x/$name"
  unzip -q -o "$aar" -d "$dir"
  # Test-scoped AARs (Robolectric's androidx.test) go on the test class path only.
  classes="$out/classes"
  [[ $aar == */test/* ]] && classes="$out/test-classes"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes" -x 'META-INF/MANIFEST.MF'
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$out/res/$name.zip"
    overlays+=(-R "$out/res/$name.zip")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # androidx.cardview.R is kept in src/main/java with fixed ids, pinned below.
    [ "$package" != androidx.cardview ] && packages+=("$package")
  fi
done

# Pins CardView's resources to the ids that src/main/java/androidx/cardview/R.java holds.
awk '/static final class/ { type = $5 }
     /static final int [A-Za-z_]+ = [0-9]+;/ && type != "styleable" {
       name = $5; if (type == "style") gsub("_", ".", name)
       printf "com.garnelio.bengalikeyboard:%s/%s = 0x%08x\n", type, name, $7
     }' src/main/java/androidx/cardview/R.java > "$out/stable-ids.txt"

aapt2 compile --dir src/main/res -o "$out/res/app.zip"
aapt2 link -o "$out/resources.ap_" --manifest src/main/AndroidManifest.xml -I "$android_jar" \
  "${overlays[@]}" -R "$out/res/app.zip" --auto-add-overlay --stable-ids "$out/stable-ids.txt" \
  --java "$out/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")"
