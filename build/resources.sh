#!/usr/bin/env bash
# Unpacks the AARs' classes onto the class paths and links the app's resources with aapt2, with
# the ids of the committed R.java. Run by Maven (generate-sources) with the build folder as $1.
set -euo pipefail
T=$1
APP=com.evmenix.shahrnikusers
RJAVA=src/main/java/com/evmenix/shahrnikusers/R.java
mkdir -p "$T/classes" "$T/test-classes" "$T/aar" "$T/flat" "$T/generated-sources/r"

# aapt2 is an x86-64 Linux binary; elsewhere it runs under qemu-user (.ci/run installs it).
[ -x "$T/tools/aapt2" ] || { unzip -q -o "$T/tools/aapt2.jar" aapt2 -d "$T/tools"; chmod +x "$T/tools/aapt2"; }
AAPT2=("$T/tools/aapt2")
[ "$(uname -m)" = x86_64 ] || AAPT2=(qemu-x86_64 -L / "$T/tools/aapt2")

# The framework's resources to link against: API 35, from android-all.
[ -f "$T/tools/fw.zip" ] || (cd "$T/tools" && unzip -q -o android-all.jar resources.arsc AndroidManifest.xml -d fw &&
  jar --create --no-compress --no-manifest --file fw.zip -C fw resources.arsc -C fw AndroidManifest.xml)

packages=()
libs=()
unpack() { # aar, folder its classes go to
  local aar=$1 dest=$2 name
  name=$(basename "$aar" .aar)
  if [ ! -d "$T/aar/$name" ]; then
    unzip -q -o "$aar" -d "$T/aar/$name"
    [ ! -f "$T/aar/$name/classes.jar" ] || unzip -q -o "$T/aar/$name/classes.jar" -d "$dest"
  fi
}
for aar in "$T"/aars/*.aar; do
  unpack "$aar" "$T/classes"
  name=$(basename "$aar" .aar)
  if [ -d "$T/aar/$name/res" ] && [ -n "$(ls -A "$T/aar/$name/res")" ]; then
    [ -f "$T/flat/$name.zip" ] || "${AAPT2[@]}" compile --dir "$T/aar/$name/res" -o "$T/flat/$name.zip"
    libs+=(-R "$T/flat/$name.zip")
    packages+=("$(grep -o 'package="[^"]*"' "$T/aar/$name/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
for aar in "$T"/test-aars/*.aar; do unpack "$aar" "$T/test-classes"; done

rm -f "$T/flat/app.zip"
"${AAPT2[@]}" compile --dir src/main/res -o "$T/flat/app.zip"

# ids.txt: one line a field of R.java; a style's resource name has dots where its field has '_'.
awk -v app=$APP '
  /public static final class [a-z]+ \{/ { type=$5 }
  /public static final int [A-Za-z0-9_]+ = -?[0-9]+;/ {
    name=$5; v=$7; sub(";","",v); v=v+0; if (v<0) v+=4294967296
    if (type=="style") gsub("_",".",name)
    printf "%s:%s/%s = 0x%08x\n", app, type, name, v
  }' "$RJAVA" > "$T/ids.txt"

rm -rf "$T/generated-sources/r"
"${AAPT2[@]}" link -o "$T/resources.ap_" -I "$T/tools/fw.zip" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${libs[@]}" -R "$T/flat/app.zip" --stable-ids "$T/ids.txt" \
  --java "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" --non-final-ids \
  --output-text-symbols "$T/R.txt" --min-sdk-version 24 --target-sdk-version 34
# The committed R.java stays the app's only R.
rm -f "$T/generated-sources/r/com/evmenix/shahrnikusers/R.java"

# Every id that R.java names (ids.txt) and the linked resources hold must be the same.
awk '
  FNR==NR { if ($1=="int" && $2!="styleable") { n=$3; if ($2=="style") gsub("\\.","_",n); id[$2"/"n]=$4 } ; next }
  { split($1, f, "[:/]"); type=f[2]; name=f[3]; if (type=="style") gsub("\\.","_",name)
    if ((type"/"name) in id && id[type"/"name]!=$3) { print "id moved: R." type "." name " is " $3 " in R.java, " id[type"/"name] " in the linked resources"; bad=1 } }
  END { exit bad }' "$T/R.txt" "$T/ids.txt"
