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

import androidx.test.core.app.ApplicationProvider;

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
import org.robolectric.shadows.ShadowSettings;

import app.databinding.AbstractActivitySuccessBinding;
import app.databinding.CustomizeActivityBinding;
import app.databinding.DialogResetConfirmBinding;
import dialog.ResetConfirmDialog;

/** The custom size screen (slider, apply, reset) and the success screen after it. */
@RunWith(RobolectricTestRunner.class)
public class BigFontCustomizeTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        ShadowSettings.setCanWrite(app, true);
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
    public void sliderPreviewsLocksOutsideTheFreeRangeAndApplyWritesTheSize() throws Exception {
        CustomizeActivity activity = start();
        CustomizeActivityBinding binding = activity.getBinding();

        binding.seekBar.setProgress(250);
        assertEquals(250, prefs.getInt("key_preview_font_size", 0));
        assertEquals(16f * 2.5f * app.getResources().getDisplayMetrics().scaledDensity,
                binding.labelThree.getTextSize(), 0.5f);
        assertEquals(View.VISIBLE, binding.firstIcon.getVisibility());
        // The free range's own end is free, as applying it is.
        binding.seekBar.setProgress(220);
        assertEquals(View.GONE, binding.firstIcon.getVisibility());

        binding.rootLayout.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2.2f, fontScale(), 0.001f);
        assertEquals(220, prefs.getInt("key_current_font_size", 0));
        assertEquals(1, prefs.getInt("key_num_set_font__", 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().equals(SuccessActivity.class.getName())
                || next.getComponent().getClassName().equals(PaywallsActivity.class.getName()));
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
