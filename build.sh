set -e
mvn -q test-compile
cp -r res target
m=~/.m2/repository
(echo "<resources>"; awk -F'[ ;]+' '/class [a-z]/{t=$6}/0x/&&t!~/color|xml/{if(t=="id")print"<item type=\"id\" name=\""$5"\"/>";print"<public type=\""t"\" name=\""$5"\" id=\""$7"\"/>"}' src/main/java/*/*/*/R.java; echo "</resources>") > target/res/values/public.xml
aapt p -f -M AndroidManifest.xml -S target/res -I $m/org/robolectric/android-all/14*/*.jar -F target/app.ap_
cd target/test-classes
unzip -oq $m/androidx/test/monitor/*/*.aar classes.jar
unzip -oq classes.jar
cd ../..
mvn test
