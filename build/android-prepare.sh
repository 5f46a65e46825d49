#!/usr/bin/env bash
# Build step (maven-antrun, generate-sources): unpacks the AARs that maven-dependency-plugin copied
# to target/aars, puts their classes on the class path (target/classes), fixes their resources so
# that Debian's aapt (v1, Android 10 framework) reads them, and makes every R class the code imports.
set -euo pipefail
FW=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"

for aar in "$T"/aars/*.aar; do
  n=$(basename "$aar" .aar); d="$T/aar/$n"
  [ -d "$d" ] && continue
  mkdir -p "$d.tmp"
  unzip -q -o "$aar" -d "$d.tmp" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
  mv "$d.tmp" "$d"
done

# Classes of every AAR (and the jars they ship) on the class path of javac, kotlinc and the tests.
if [ ! -f "$T/classes/.aar-classes" ]; then
  for j in "$T"/aar/*/classes.jar "$T"/aar/*/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*'
  done
  touch "$T/classes/.aar-classes"
fi

# Resources: support-library AARs stay out of aapt (AndroidX holds the same resources).
RES_ARGS=()
AARS=()
FWATTRS="$T/framework-attrs.txt"
[ -f "$FWATTRS" ] || aapt dump resources "$FW" 2>/dev/null \
  | grep -oE 'spec resource 0x0101[0-9a-f]{4} android:attr/[A-Za-z_]+' | sed 's#.*/##' | sort -u > "$FWATTRS"
for d in "$T"/aar/*/; do
  d=${d%/}; n=$(basename "$d")
  case "$n" in com.android.support.*) continue ;; esac
  [ -f "$d/AndroidManifest.xml" ] || continue
  AARS+=("$d")
  if [ -d "$d/res" ]; then
    if [ ! -f "$d/.fixed" ]; then
      python3 build/fix-aar-res.py "$d/res" "$FWATTRS"
      touch "$d/.fixed"
    fi
    RES_ARGS+=(-S "$d/res")
  fi
done
# The packages of the project whose R the code uses: imported, or used in a file of the package itself.
PROJECT=$( (grep -rhoE '^import [a-zA-Z0-9_.]+\.R;' src/main/java src/test/java 2>/dev/null \
  | sed -E 's/^import (.*)\.R;/\1/';
  grep -rLE '^import [a-zA-Z0-9_.]+\.R;' --include='*.java' --include='*.kt' src/main/java 2>/dev/null \
  | xargs -r grep -lE '(^|[^.A-Za-z0-9_])R\.(string|id|layout|drawable|color|dimen|style|mipmap|anim|array|raw|styleable|attr|xml|bool|integer|font|plurals)\.' \
  | xargs -r grep -hoE '^package [a-zA-Z0-9_.]+' | sed -E 's/^package //';
  grep -rhoE '(com\.ixretro|cj)\.[a-zA-Z0-9_.]*\.R\.[a-z]+\.' src/main/java 2>/dev/null | sed -E 's/\.R\.[a-z]+\.$//') \
  | grep -E '^(com\.ixretro|cj\.)' | sort -u || true)
APP=$(grep -oE 'package="[^"]+"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)

ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf "$T/generated-sources/r" "$T/r-full"; mkdir -p "$T/generated-sources/r" "$T/r-full"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -J "$T/r-full" -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  "${ASSETS[@]}" -I "$FW" -F "$T/resources.ap_"
python3 build/split-r.py "$T/r-full/${APP//.//}/R.java" "$T/generated-sources/r" "${AARS[@]}" -- "$APP" $PROJECT

# Native stand-ins (stubs/native/lib<name>.c) become target/native/lib<name>.so for the tests' java.library.path.
mkdir -p "$T/native"
JH=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
for c in stubs/native/*.c; do
  [ -f "$c" ] || continue
  gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" -o "$T/native/$(basename "$c" .c).so" "$c"
done

# Name lookups in the tests' JVMs (surefire's -Djdk.net.hosts.file): this machine's own name, and the
# name of the app's test back end (ServiceRegionConfig's test REST and WebSocket host), of its test
# top-up pages (the old devices' flow recharge address) and of the customer-service platform on this machine.
printf '127.0.0.1 localhost %s test002.camvendor.example jsl-test.camvendor.example hf.app-vendor.example\n' "$(uname -n)" > "$T/hosts"

# The customer-service platform's https address (AppConfig.HFBaseUrl, named above): a certificate for its
# name, served by the start host's TLS front door (target/hf-tls.p12) and trusted by the tests' JVMs
# (surefire's -Djavax.net.ssl.trustStore).
if [ ! -f "$T/hf-trust.p12" ]; then
  keytool -genkeypair -keystore "$T/hf-tls.p12" -storepass standin -alias hf -keyalg RSA -validity 3650 \
    -dname CN=hf.app-vendor.example -ext san=dns:hf.app-vendor.example
  keytool -exportcert -keystore "$T/hf-tls.p12" -storepass standin -alias hf -file "$T/hf.cer"
  keytool -importcert -noprompt -keystore "$T/hf-trust.p12" -storepass standin -alias hf -file "$T/hf.cer"
fi
