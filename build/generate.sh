#!/usr/bin/env bash
# Run by Maven at generate-sources (pom.xml): unpacks the Android libraries (AARs) onto the class path,
# makes R and the binary resource file with Debian's aapt, generates the Thrift service and beans,
# and makes the TLS key pair of the stub servers.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r" "$t/generated-sources/thrift" "$base/src/main/assets"

# AARs: classes.jar (and libs/*.jar) into the classes; test-only libraries apart, for surefire's class path
res=(); pkgs=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$t/aar/$name"
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    dest="$t/classes"
    case "$name" in androidx.test*|androidx.tracing*) dest="$t/test-aar-classes" ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest" -x 'META-INF/*' || [ $? -eq 11 ]; fi
    done
  fi
  case "$name" in androidx.test*|androidx.tracing*) continue ;; esac
  # AndroidX twins of the support library define the same attributes in other formats: the support library's serve both R classes
  case "$name" in androidx.*) ;; *) [ -d "$dir/res" ] && res+=(-S "$dir/res") ;; esac
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

# R (final ids) for the app and each library package, and the resource file that Robolectric reads
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -J "$t/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" ${extra:+--extra-packages "$extra"} \
  -A "$base/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -F "$t/resources.ap_"

# Robolectric's view of the build
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.calledor.kar
PROPS

# Thrift: the service and the beans that are not committed
if ls "$base"/src/main/thrift/*.thrift >/dev/null 2>&1; then
  for idl in "$base"/src/main/thrift/*.thrift; do
    grep -q '^service ' "$idl" || continue
    thrift -gen java:generated_annotations=suppress -out "$t/generated-sources/thrift" "$idl"
  done
fi

# TLS key pair of the stub servers, with every host of stubs/hosts in its names
if [ ! -f "$t/stub-tls.p12" ]; then
  san=$(awk '!/^#/ && NF > 1 { for (i = 2; i <= NF; i++) printf "%sdns:%s", (n++ ? "," : ""), $i }' "$base/stubs/hosts")
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stub \
    -ext "SAN=$san" -keystore "$t/stub-tls.p12" -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null
fi
