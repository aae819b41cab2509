#!/usr/bin/env bash
# Android build steps that Maven has no plugin for; the pom runs this script.
#   prepare          unpack the AARs that target/aars.txt lists (Jetifier first for the ones on the old
#                    support library), their classes into target/classes, then aapt: R for the app and
#                    every library package, and the resources and test config that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

need_tools() {
    if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
        apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
    fi
}

# AARs built against android.support.* that go through Jetifier before use.
jetified() {
    case "$1" in
        */com/afollestad/*|*/me/zhanghai/*|*/com/sothree/*|*/com/facebook/stetho/*) return 0 ;;
    esac
    return 1
}

jetify() {
    mkdir -p $T/jetify
    cat > $T/jetify/Jetify.java <<'EOF'
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new HashSet<>();
        for (int i = 0; i < args.length; i += 2) {
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null).transform2(files, true, false);
    }
}
EOF
    java -cp "$T/jetifier/*" $T/jetify/Jetify.java "$@"
}

prepare() {
    need_tools
    local stamp=$T/aar/.unpacked
    if [ ! -f $stamp ] || [ $T/aars.txt -nt $stamp ]; then
        rm -rf $T/aar && mkdir -p $T/aar $T/classes
        local pairs=()
        for f in $(tr ':' ' ' < $T/aars.txt); do
            if jetified "$f"; then pairs+=("$f" "$T/aar/$(basename "$f")"); fi
        done
        [ ${#pairs[@]} -eq 0 ] || jetify "${pairs[@]}"
        for f in $(tr ':' ' ' < $T/aars.txt); do
            local name src=$f
            name=$(basename "$f" .aar)
            jetified "$f" && src=$T/aar/$name.aar
            unzip -q -o "$src" -d "$T/aar/$name"
            for j in "$T/aar/$name/classes.jar" "$T/aar/$name"/libs/*.jar; do
                [ -f "$j" ] && unzip -q -o "$j" -d $T/classes
            done
            echo "$T/aar/$name" >> $T/aar/order.txt
        done
        touch $stamp
    fi

    local res=() packages=com.nornerix.mbankcore
    [ -d src/main/res ] && res+=(-S src/main/res)
    while read -r dir; do
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            res+=(-S "$dir/res")
            packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
        fi
    done < $T/aar/order.txt
    local assets=()
    [ -d src/main/assets ] && assets=(-A src/main/assets)
    mkdir -p $T/generated-sources/r
    aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
        -I $FRAMEWORK "${assets[@]}" -J $T/generated-sources/r --extra-packages "$packages" -F $T/resources.ap_

    mkdir -p $T/test-classes/com/android/tools
    cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.jallevia.manakamana
EOF
}

"$@"
