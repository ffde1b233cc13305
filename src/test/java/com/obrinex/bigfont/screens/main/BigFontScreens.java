/*
 * Holds what every screen test shares: the preferences file the app reads, the write-settings
 * app-op that Robolectric answers, the system font_scale, and the helpers that build activities.
 * open() is the only way screens get built, so every controller lands in one list and is destroyed
 * after each test. follow() takes the next intent a screen started and opens the activity it names
 * with that same intent, extras included, and launch() chains these from the launcher's splash to
 * the main screen.
 */
package com.obrinex.bigfont.screens.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.provider.Settings;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import font.FontFragment;

/** What the Big Font screen tests share: the app's preferences, the system's font size and the ways in. */
public abstract class BigFontScreens {
    protected final Application app = RuntimeEnvironment.getApplication();
    /**
     * packageName plus "_preferences" is the file PreferenceManager uses for default preferences,
     * so values written here are the ones the app reads.
     */
    protected final SharedPreferences prefs =
            app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    /**
     * Every controller that open() built, in creation order, for the cleanup after each test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Screens left open would still answer the paywall's events in the next test. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            // Walks each screen through the normal teardown order, so onPause, onStop and
            // onDestroy all run.
            screen.pause().stop().destroy();
        }
    }

    /** The user's answer on the system's "modify system settings" screen. */
    protected void allowWriteSettings(boolean allowed) {
        // The answer is set on the WRITE_SETTINGS app-op for this process's uid and package; a
        // denial is given as MODE_ERRORED.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** The permission was granted and recorded in an earlier visit. */
    protected void granted() {
        allowWriteSettings(true);
        prefs.edit().putBoolean("key_state_result_request", true).apply();
    }

    protected float fontScale() {
        // Returns 1 when font_scale was never written, which is the system's default scale.
        return Settings.System.getFloat(app.getContentResolver(), "font_scale", 1f);
    }

    protected static FontFragment fontPage(MainActivity main) {
        // The main screen's first page is looked up by the tag "f0"; the cast gives null if that
        // page has not been created yet.
        return (FontFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /** The user starts the app: the launcher's activity, the splash, goes on to the main screen. */
    protected MainActivity launch() throws ClassNotFoundException {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher's component is loaded by class name, so whichever activity the manifest
        // marks as the launcher is the one started; Class.forName is why launch() throws
        // ClassNotFoundException.
        Activity splash = open(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        // Fifteen seconds of virtual time let the splash finish its delays and start the next
        // screen before follow reads the queue.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        return follow(splash, MainActivity.class);
    }

    /** The next screen that from started, built from the intent it started. */
    protected <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails the test at once if the screen started anything other than the expected activity.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, and the idle after
        // it runs whatever those callbacks posted.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }
}
