package com.obrinex.bigfont.screens.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;

import android.app.AppOpsManager;
import android.os.Process;
import org.robolectric.RuntimeEnvironment;

import com.obrinex.bigfont.screens.paywalls.PaywallsActivity;
import com.obrinex.bigfont.screens.success.SuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.databinding.DialogRequestPermissionBinding;
import app.res.ViewIds;
import dialog.PermissionDialog;
import font.FontFragment;
import paywall.PaywallNavigator;

/** The Big Font main screen: permission, quick mode, presets, tabs. */
@RunWith(RobolectricTestRunner.class)
public class BigFontMainTest {
    private Application app;
    private SharedPreferences prefs;

    /** The user's answer on the system's "modify system settings" screen. */
    private void allowWriteSettings(boolean allowed) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        // A second session: the after-set config is the interstitial one, which skips its ad on
        // the first change.
        prefs.edit().putInt("app_open", 2).apply();
    }

    private MainActivity start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private float fontScale() throws Settings.SettingNotFoundException {
        return Settings.System.getFloat(app.getContentResolver(), "font_scale");
    }

    @Test
    public void quickModeAsksForWriteSettingsThenSets200AndOpensSuccess() throws Exception {
        allowWriteSettings(false);
        MainActivity activity = start();
        assertEquals(0, activity.getBinding().toolbarBinding.pager.getCurrentItem());

        activity.getBinding().toolbarBinding.titleText.performClick();
        PermissionDialog dialog = (PermissionDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((DialogRequestPermissionBinding) dialog.getBinding()).btnSetting1.performClick();

        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // Nothing is recorded while the user has not granted it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(prefs.getBoolean("key_state_result_request", false));

        allowWriteSettings(true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(prefs.getBoolean("key_state_result_request", false));
        assertEquals(2.0f, fontScale(), 0.001f);
        assertEquals(200, prefs.getInt("key_current_font_size", 0));
        assertEquals(1, prefs.getInt("key_num_set_font__", 0));
        assertEquals(SuccessActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void presetsWriteTheFreeSizesAndAskPremiumForTheLargeOne() throws Exception {
        allowWriteSettings(true);
        prefs.edit().putBoolean("key_state_result_request", true).apply();
        MainActivity activity = start();
        FontFragment page = (FontFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        assertNotNull(page);

        page.getBinder().toolbarBinding.getRoot().findViewById(ViewIds.btnClear).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1.8f, fontScale(), 0.001f);
        assertEquals(180, prefs.getInt("key_current_font_size", 0));
        assertTrue(page.getPresetRows().get(2).isSelected());

        shadowOf(activity).clearNextStartedActivities();
        page.getBinder().toolbarBinding.getRoot().findViewById(ViewIds.btnLarge).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1.8f, fontScale(), 0.001f);
        assertEquals(PaywallsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Back from the paywall as a premium user: the size is written after all.
        prefs.edit().putBoolean("is_user_premium", true).apply();
        PaywallNavigator.instance.emitPaywallEvent();
        ShadowLooper.idleMainLooper();
        assertEquals(2.6f, fontScale(), 0.001f);
        assertEquals(260, prefs.getInt("key_current_font_size", 0));
    }

    @Test
    public void firstRunRecordsTheSystemSizeQuickModeEndsAndTabsAndLinksOpenTheirPage() {
        Settings.System.putFloat(app.getContentResolver(), "font_scale", 1.15f);
        MainActivity activity = start();
        assertEquals(115, prefs.getInt("key_current_font_size", 0));
        FontFragment page = (FontFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals(View.GONE, page.getBinder().welcomeLayout.getVisibility());

        // Untouched for 10 s, quick mode gives way and the page shows the current size.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, page.getBinder().welcomeLayout.getVisibility());
        assertEquals("Your text size is 115%", page.getBinder().secondText.getText().toString());
        assertTrue(activity.getBinding().toolbarBinding.bottomNavigation.layoutNews.isEnabled());

        activity.getBinding().toolbarBinding.bottomNavigation.layoutNews.performClick();
        assertEquals(2, activity.getBinding().toolbarBinding.pager.getCurrentItem());
        activity.onNewIntent(new Intent().putExtra("navigate_to", "big_icon"));
        assertEquals(1, activity.getBinding().toolbarBinding.pager.getCurrentItem());
    }
}
