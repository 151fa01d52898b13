#!/bin/bash
# Unpacks the AAR libraries (target/aar, copied there by maven-dependency-plugin): their jars go to
# target/aar-jars and their classes into target/classes; the ones built on the old support library
# are rewritten to AndroidX names with jarjar. Then aapt2 compiles the libraries' resources and
# src/main/res, links them with the manifest into target/resources.ap_ and writes the R classes to
# target/generated-sources/r. TOOLS_CP: the class path of jarjar (from maven-antrun-plugin).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar-x $T/aar-jars $T/res-flat $T/classes $T/generated-sources/r
echo "$TOOLS_CP" > $T/tools-cp.txt

cat > $T/jetifier.rules <<'EOF'
rule android.support.annotation.** androidx.annotation.@1
rule android.support.v4.app.NotificationCompat** androidx.core.app.NotificationCompat@1
rule android.support.v4.app.LoaderManager** androidx.loader.app.LoaderManager@1
rule android.support.v4.app.** androidx.fragment.app.@1
rule android.support.v4.content.ContextCompat androidx.core.content.ContextCompat
rule android.support.v4.content.** androidx.loader.content.@1
rule android.support.v4.view.ViewPager$OnPageChangeListener androidx.viewpager.widget.ViewPager$OnPageChangeListener
rule android.support.v4.view.ViewPager$PageTransformer androidx.viewpager.widget.ViewPager$PageTransformer
rule android.support.v4.view.ViewPager$SimpleOnPageChangeListener androidx.viewpager.widget.ViewPager$SimpleOnPageChangeListener
rule android.support.v4.view.ViewPager** androidx.viewpager.widget.ViewPager@1
rule android.support.v4.view.PagerAdapter androidx.viewpager.widget.PagerAdapter
rule android.support.v4.view.** androidx.core.view.@1
rule android.support.v4.widget.CursorAdapter androidx.cursoradapter.widget.CursorAdapter
rule android.support.v7.app.** androidx.appcompat.app.@1
rule android.support.v7.widget.DividerItemDecoration androidx.recyclerview.widget.DividerItemDecoration
rule android.support.v7.widget.LinearLayoutManager androidx.recyclerview.widget.LinearLayoutManager
rule android.support.v7.widget.RecyclerView** androidx.recyclerview.widget.RecyclerView@1
rule android.support.v7.widget.** androidx.appcompat.widget.@1
rule android.support.design.widget.TabLayout** com.google.android.material.tabs.TabLayout@1
EOF
SUPPORT_LIBS="cn.bingoogolapple.bga-banner com.google.dagger.dagger-android-support com.readystatesoftware.chuck.library"

RES_ARGS=()
EXTRA_PACKAGES="com.telnoren.face:com.telnoren.framework"
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-x/$name
    sum=$(md5sum "$aar" | cut -c1-32)
    if [ ! -f "$dir/.md5" ] || [ "$(cat "$dir/.md5")" != "$sum" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir" && echo "$sum" > "$dir/.md5"
        # chuck's layouts name support-library views
        if [ -d "$dir/res/layout" ]; then
            sed -i -e 's/android\.support\.design\.widget\.TabLayout/com.google.android.material.tabs.TabLayout/g' \
                -e 's/android\.support\.design\.widget\.AppBarLayout/com.google.android.material.appbar.AppBarLayout/g' \
                -e 's/android\.support\.design\.widget\.CoordinatorLayout/androidx.coordinatorlayout.widget.CoordinatorLayout/g' \
                -e 's/android\.support\.v4\.view\.ViewPager/androidx.viewpager.widget.ViewPager/g' \
                -e 's/android\.support\.v7\.widget\.Toolbar/androidx.appcompat.widget.Toolbar/g' \
                -e 's/android\.support\.v7\.widget\.RecyclerView/androidx.recyclerview.widget.RecyclerView/g' "$dir"/res/layout*/*.xml
        fi
        jars=()
        [ -f "$dir/classes.jar" ] && jars+=("$dir/classes.jar")
        for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && jars+=("$lib"); done
        i=0
        for jar in "${jars[@]}"; do
            out=$T/aar-jars/$name-$i.jar
            if [[ " $SUPPORT_LIBS " == *" $name "* ]]; then
                java -cp "$TOOLS_CP" org.pantsbuild.jarjar.Main process $T/jetifier.rules "$jar" "$out"
            else
                cp "$jar" "$out"
            fi
            unzip -q -o "$out" -x 'META-INF/*' -d $T/classes
            i=$((i + 1))
        done
        rm -f $T/res-flat/$name.zip
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        [ -f $T/res-flat/$name.zip ] || aapt2 compile --dir "$dir/res" -o $T/res-flat/$name.zip
        RES_ARGS+=(-R $T/res-flat/$name.zip)
    fi
    if [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        EXTRA_PACKAGES="$EXTRA_PACKAGES:$pkg"
    fi
done

rm -f $T/res-flat/app.zip
aapt2 compile --dir src/main/res -o $T/res-flat/app.zip
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
    --java $T/generated-sources/r --auto-add-overlay --no-version-vectors \
    --extra-packages "$EXTRA_PACKAGES" --stable-ids tools/stable-ids.txt \
    --min-sdk-version 21 --target-sdk-version 29 \
    "${RES_ARGS[@]}" -R $T/res-flat/app.zip "${ASSETS[@]}" -o $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.calraria.app
EOF
