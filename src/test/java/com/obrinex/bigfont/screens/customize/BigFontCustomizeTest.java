package com.obrinex.bigfont.screens.customize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;

import android.app.AppOpsManager;
import android.os.Process;
import org.robolectric.RuntimeEnvironment;

import com.obrinex.bigfont.screens.main.MainActivity;
import com.obrinex.bigfont.screens.paywalls.PaywallsActivity;
import com.obrinex.bigfont.screens.success.SuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.AbstractActivitySuccessBinding;
import app.databinding.CustomizeActivityBinding;
import app.databinding.DialogResetConfirmBinding;
import dialog.ResetConfirmDialog;

/** The custom size screen (slider, apply, reset) and the success screen after it. */
@RunWith(RobolectricTestRunner.class)
public class BigFontCustomizeTest {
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
        allowWriteSettings(true);
        prefs.edit().putBoolean("key_state_result_request", true).putInt("app_open", 2)
                .putInt("key_current_font_size", 130).apply();
    }

    private CustomizeActivity start() {
        CustomizeActivity activity = Robolectric.buildActivity(CustomizeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private float fontScale() throws Settings.SettingNotFoundException {
        return Settings.System.getFloat(app.getContentResolver(), "font_scale");
    }

    @Test
    public void originalSizeAsksAndResetsTo100() throws Exception {
        CustomizeActivity activity = start();
        assertEquals(View.VISIBLE, activity.getBinding().titleText.getVisibility());
        activity.getBinding().titleText.performClick();
        ResetConfirmDialog dialog = (ResetConfirmDialog) ShadowDialog.getLatestDialog();
        ((DialogResetConfirmBinding) dialog.getBinding()).btnYes.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1.0f, fontScale(), 0.001f);
        assertEquals(100, prefs.getInt("key_current_font_size", 0));
        assertEquals(100, prefs.getInt("key_preview_font_size", 0));
    }

    @Test
    public void successShowsTheSizeAndLeadsToBigIconsAndHome() {
        prefs.edit().putInt("key_num_set_font__", 2).putInt("key_current_font_size", 180).apply();
        SuccessActivity activity = Robolectric.buildActivity(SuccessActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        AbstractActivitySuccessBinding binding = activity.getBinding();
        assertEquals("Your text size is now 180%", binding.tv2Text.getText().toString());

        binding.rootLayout.performClick();
        Intent icons = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), icons.getComponent().getClassName());
        assertEquals("big_icon", icons.getStringExtra("navigate_to"));

        binding.toolbarBinding.rightIcon.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
