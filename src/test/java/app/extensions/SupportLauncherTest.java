/*
 * Installs a package for the social app with a launcher activity and a low versionCode, which the
 * test treats as an old version of that app. It then checks that SupportLauncher.openFacebook
 * starts the same page link aimed at that package on every call.
 */
package app.extensions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupportLauncherTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void facebookOpensTheSameLinkOnEveryCallWithAnOldFacebookApp() {
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // This versionCode is the only version data the launcher can read for the installed
        // package.
        facebook.versionCode = 3002000;
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.facebook.katana");
        ResolveInfo launcherActivity = new ResolveInfo();
        launcherActivity.activityInfo = new ActivityInfo();
        launcherActivity.activityInfo.packageName = "com.facebook.katana";
        launcherActivity.activityInfo.name = "com.facebook.katana.LoginActivity";
        // Without a resolvable launcher activity the package would look as if it were not
        // launchable.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(launcher, launcherActivity);
        // Two calls prove that the first call leaves nothing behind that changes the second one's
        // intent.
        for (int call = 0; call < 2; call++) {
            SupportLauncher.openFacebook(activity);
            Intent app = shadowOf(activity).getNextStartedActivity();
            assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/SamplePage", app.getDataString());
            // The intent is bound to the app's package, so it opens in that app and not in a
            // browser.
            assertEquals("com.facebook.katana", app.getPackage());
        }
    }
}
