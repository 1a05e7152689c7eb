# Unpacks the AARs into target/classes, and with Debian's aapt builds R for the app and for each
# AAR package that has resources, and target/res.apk, which Robolectric loads.
set -e
cd target; rm -rf x gen; mkdir -p x gen classes
P=; S=
for a in dependency/*.aar; do
 d=x/${a#*/}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes
 [ -d $d/res ] && S="$S -S $d/res"
 [ -s $d/R.txt ] && P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
rm -r dependency
# aapt1 reads neither the short <id/> tag nor android:lStar (API 31, only read below 31)
sed -i -e 's/<id /<item type="id" /' -e /android:lStar/d x/*/res/values*/*.xml
aapt package -f -m -J gen -M ../src/main/AndroidManifest.xml -S ../src/main/res $S --auto-add-overlay --extra-packages ${P#:} -I /usr/share/android-framework-res/framework-res.apk -F res.apk
javac -nowarn -d classes $(find gen -name '*.java')
