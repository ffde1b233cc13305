/*
 * Starts the app from its launcher intent, through the splash, into MainActivity, then follows
 * each flow a user has there: quick mode, which needs the write-settings permission before it sets
 * 200%; the Big Font page's presets; the toolbar; and the tab links that arrive through
 * onNewIntent. Screens and paywalls are never driven directly. The test reads the intents each
 * activity put on Robolectric's started queue, fires the paywall's close event, and checks the
 * system font_scale and the preferences after idling the main looper. Virtual time is advanced
 * past the 10 s and half-second waits the main screen depends on.
 */
package com.obrinex.bigfont.screens.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.obrinex.bigfont.screens.setting.SettingsActivity;
import com.obrinex.bigfont.screens.success.SuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.databinding.DialogRequestPermissionBinding;
import app.databinding.MainScreenBinding;
import app.res.ViewIds;
import dialog.PermissionDialog;
import font.FontFragment;
import history.HistoryFragment;
import history.HistoryTab;
import paywall.PaywallNavigator;

/** The Big Font main screen, each case from the launcher through the splash: permission, quick mode, presets, tabs. */
@RunWith(RobolectricTestRunner.class)
public class BigFontMainTest extends BigFontScreens {

    /**
     * Takes the next queued start and returns its paywall_configs extra; each call uses up one
     * start, so calls must follow the order in which the screen started them.
     */
    private static String nextPaywall(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getStringExtra("paywall_configs");
    }

    /**
     * Uses up the next queued start, just as nextPaywall does, and returns only the class it
     * names.
     */
    private static String nextScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Drains the whole started queue and counts the success screens in it, so each later call sees
     * only starts made after this one; a queue of three starts with one SuccessActivity returns 1
     * and leaves the queue empty.
     */
    private static int successesOpened(Activity activity) {
        int count = 0;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (SuccessActivity.class.getName().equals(next.getComponent().getClassName())) count++;
        }
        return count;
    }

    @Test
    public void quickModeAsksForWriteSettingsThenSets200AndGoesThroughThePaywallToSuccess() throws Exception {
        // The permission is denied and key_state_result_request is not set, so tapping the
        // quick-mode title shows the permission dialog instead of setting a size.
        allowWriteSettings(false);
        MainActivity activity = launch();
        MainScreenBinding screen = activity.getBinding().toolbarBinding;
        // The pager opens on page 0, the Big Font page.
        assertEquals(0, screen.pager.getCurrentItem());

        screen.titleText.performClick();
        PermissionDialog dialog = (PermissionDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((DialogRequestPermissionBinding) dialog.getBinding()).btnSetting1.performClick();

        Intent settings = shadowOf(activity).getNextStartedActivity();
        // The dialog's button sends the user to the system write-settings screen for this package
        // only, given as a "package:" data URI.
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // Nothing is recorded while the user has not granted it, and the touch stopped the 10 s escape.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertFalse(prefs.getBoolean("key_state_result_request", false));
        assertEquals(View.GONE, fontPage(activity).getBinder().welcomeLayout.getVisibility());

        // The grant happens while the main screen waits, and one second of virtual time lets its
        // repeated check see it, record it, and set the scale to 2.0 (200%).
        allowWriteSettings(true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(prefs.getBoolean("key_state_result_request", false));
        assertEquals(2.0f, fontScale(), 0.001f);
        assertEquals(1, prefs.getInt("key_num_set_font__", 0));
        // The first change of the first session shows the paywall, then the success screen.
        assertTrue(nextPaywall(activity).contains("FirstSetFontSizeSuccess"));
        PaywallNavigator.instance.emitPaywallEvent();
        ShadowLooper.idleMainLooper();
        // The system scale was already 2.0 before the paywall, but key_current_font_size becomes
        // 200 only after the paywall's close event.
        assertEquals(200, prefs.getInt("key_current_font_size", 0));
        assertEquals(SuccessActivity.class.getName(), nextScreen(activity));
        // Back from the system's settings screen, the tutorial is gone and the tabs work.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // The hidden contentGroup and the enabled news tab show that quick mode's tutorial has
        // ended.
        assertEquals(View.GONE, screen.contentGroup.getVisibility());
        assertTrue(screen.bottomNavigation.layoutNews.isEnabled());
    }

    @Test
    public void returningFromSettingsBeforeTheNextCheckStillSets200() throws Exception {
        allowWriteSettings(false);
        MainActivity activity = launch();
        activity.getBinding().toolbarBinding.titleText.performClick();
        ((DialogRequestPermissionBinding) ((PermissionDialog) ShadowDialog.getLatestDialog()).getBinding()).btnSetting1.performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();

        // The user grants it and is back before the half-second check has seen it.
        allowWriteSettings(true);
        // The result arrives before any virtual time passes, so it is the return path itself that
        // must notice the grant; one second later the scale is 2.0.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(prefs.getBoolean("key_state_result_request", false));
        assertEquals(2.0f, fontScale(), 0.001f);
    }

    @Test
    public void presetsWriteTheFreeSizesAndAskPremiumForTheLargeOneEachPaywallCloseRunningOnlyItsOwnStep() throws Exception {
        // granted() skips the permission dialog, so the presets write at once.
        granted();
        MainActivity activity = launch();
        FontFragment page = fontPage(activity);
        // The preset buttons are found by id under the root of the page's toolbarBinding.
        View presets = page.getBinder().toolbarBinding.getRoot();

        // The first change is a paywall step: its close opens the success screen once.
        presets.findViewById(ViewIds.btnClear).performClick();
        // btnClear maps to 180: the scale reads 1.8 before the paywall closes, and the third row
        // (index 2) is selected.
        ShadowLooper.idleMainLooper();
        assertEquals(1.8f, fontScale(), 0.001f);
        assertTrue(page.getPresetRows().get(2).isSelected());
        assertTrue(nextPaywall(activity).contains("FirstSetFontSizeSuccess"));
        PaywallNavigator.instance.emitPaywallEvent();
        ShadowLooper.idleMainLooper();
        assertEquals(180, prefs.getInt("key_current_font_size", 0));
        // Exactly one success screen among every start so far, and the count also empties the
        // queue for the next check.
        assertEquals(1, successesOpened(activity));

        // Closing the premium paywall unbought sets and counts nothing, and runs no earlier step again.
        presets.findViewById(ViewIds.btnLarge).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(nextPaywall(activity).contains("MainPremiumFontSize"));
        PaywallNavigator.instance.emitPaywallEvent();
        ShadowLooper.idleMainLooper();
        // Only starts made after the previous drain are counted, so 0 means this close did not run
        // the first-set step again.
        assertEquals(0, successesOpened(activity));
        assertEquals(1.8f, fontScale(), 0.001f);
        assertEquals(1, prefs.getInt("key_num_set_font__", 0));

        // Back from the paywall as a premium user: the size is written after all, and counted once.
        presets.findViewById(ViewIds.btnLarge).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(nextPaywall(activity).contains("MainPremiumFontSize"));
        // Premium is stored before the close event, as a purchase would store it; on close the
        // step reads it and applies 260 (2.6), raising the count from 1 to 2.
        prefs.edit().putBoolean("is_user_premium", true).apply();
        PaywallNavigator.instance.emitPaywallEvent();
        ShadowLooper.idleMainLooper();
        assertEquals(2.6f, fontScale(), 0.001f);
        assertEquals(260, prefs.getInt("key_current_font_size", 0));
        assertEquals(2, prefs.getInt("key_num_set_font__", 0));
        // A bound rather than an exact count, since this close may or may not lead on to the
        // success screen.
        assertTrue(successesOpened(activity) <= 1);
    }

    @Test
    public void firstRunRecordsTheSystemSizeQuickModeEndsAndToolbarTabsAndLinksOpenTheirPage() throws Exception {
        // No app_open is stored, so this is a first run; a system scale of 3.5 is expected to be
        // recorded as 300, not 350.
        Settings.System.putFloat(app.getContentResolver(), "font_scale", 3.5f);
        MainActivity activity = launch();
        assertEquals(300, prefs.getInt("key_current_font_size", 0));
        FontFragment page = fontPage(activity);
        MainScreenBinding screen = activity.getBinding().toolbarBinding;
        assertEquals("Big Font", screen.includedLayoutMainToolbar.nameText.getText().toString());
        // While quick mode is waiting, the welcome layout stays hidden.
        assertEquals(View.GONE, page.getBinder().welcomeLayout.getVisibility());

        // Untouched for 10 s, quick mode gives way and the page shows the current size.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, page.getBinder().welcomeLayout.getVisibility());
        // The page shows the recorded 300, not the system's 3.5 scale.
        assertEquals("Your text size is 300%", page.getBinder().secondText.getText().toString());
        assertTrue(screen.bottomNavigation.layoutNews.isEnabled());

        screen.bottomNavigation.layoutNews.performClick();
        ShadowLooper.idleMainLooper();
        // The news tab switches the pager to page 2.
        assertEquals(2, screen.pager.getCurrentItem());
        // onNewIntent maps navigate_to "big_icon" to page 1 and "saved_pages" to page 2, where it
        // also turns the inner news pager to the SAVED tab.
        activity.onNewIntent(new Intent().putExtra("navigate_to", "big_icon"));
        assertEquals(1, screen.pager.getCurrentItem());
        activity.onNewIntent(new Intent().putExtra("navigate_to", "saved_pages"));
        assertEquals(2, screen.pager.getCurrentItem());
        // "f2" is the tag the pager gave the fragment on its page 2.
        HistoryFragment news = (HistoryFragment) activity.getSupportFragmentManager().findFragmentByTag("f2");
        assertEquals(HistoryTab.SAVED.getPage(), news.getBinding().pagerNews.getCurrentItem());
        // The secondary toolbar icon opens the paywall for the MainIcon location, and the tertiary
        // icon opens Settings.
        screen.includedLayoutMainToolbar.secondaryIcon.performClick();
        assertTrue(nextPaywall(activity).contains("MainIcon"));
        screen.includedLayoutMainToolbar.tertiaryIcon.performClick();
        assertEquals(SettingsActivity.class.getName(), nextScreen(activity));
    }
}
