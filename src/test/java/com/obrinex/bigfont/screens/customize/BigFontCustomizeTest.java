/*
 * Drives the custom size screen and the success screen the way a user reaches them: the main
 * screen opens, the Big Font page's fifthText is tapped, and the intent it started is followed
 * into CustomizeActivity. Each test then acts on the bound views and checks three things: the
 * app's preferences, the system font_scale read back through the base class, and the next activity
 * each screen started. A paywall's close is simulated with PaywallNavigator's event, and the main
 * looper is idled afterwards so its listeners run before the checks.
 */
package com.obrinex.bigfont.screens.customize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.obrinex.bigfont.customview.BigFontSeekBar;
import com.obrinex.bigfont.screens.main.BigFontScreens;
import com.obrinex.bigfont.screens.main.MainActivity;
import com.obrinex.bigfont.screens.success.SuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.databinding.AbstractActivitySuccessBinding;
import app.databinding.CustomizeActivityBinding;
import app.databinding.DialogResetConfirmBinding;
import app.dialog.sale.SaleDialog;
import app.res.ColorIds;
import dialog.ResetConfirmDialog;
import paywall.PaywallNavigator;

/** The custom size screen (slider, apply, reset) and the success screen after it, from the main screen's Adjust. */
@RunWith(RobolectricTestRunner.class)
public class BigFontCustomizeTest extends BigFontScreens {
    /**
     * Kept from adjust() so the first test can read the main page's preset rows before the
     * customize screen opens and again after it returns a result.
     */
    private MainActivity main;

    /**
     * Every test starts with write-settings allowed and recorded, as a later session (app_open 2),
     * at a current size of 100, unless the test overwrites the size before calling adjust().
     */
    @Before
    public void setUp() {
        granted();
        prefs.edit().putInt("app_open", 2).putInt("key_current_font_size", 100).apply();
    }

    /** Main → Adjust on the Big Font page → the custom size screen. */
    private CustomizeActivity adjust() {
        // open() idles the looper after setup, so the pager's pages exist before fontPage looks up
        // the first one.
        main = open(MainActivity.class, null);
        fontPage(main).getBinder().fifthText.performClick();
        return follow(main, CustomizeActivity.class);
    }

    /** The user drags the slider's thumb to x. */
    private static void drag(BigFontSeekBar bar, float x) {
        // All three events share one timestamp and a fixed y of 10, so only x decides where the
        // thumb lands; DOWN, MOVE and UP at the same x form a complete gesture for the bar to
        // handle.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 10, 0));
        }
    }

    @Test
    public void sliderPreviewsLocksPremiumSizesAndApplyWritesTheSizeAndRefreshesTheMainPage() {
        CustomizeActivity activity = adjust();
        CustomizeActivityBinding binding = activity.getBinding();
        assertTrue(fontPage(main).getPresetRows().get(0).isSelected());

        // Width minus one puts the thumb at the track's far end, which previews as 300; the
        // preview text is compared in pixels after converting 48sp with the display metrics, with
        // half a pixel of slack for rounding.
        drag(binding.seekBar, binding.seekBar.getWidth() - 1);
        assertEquals(300, prefs.getInt("key_preview_font_size", 0));
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 48, app.getResources().getDisplayMetrics()),
                binding.tvPreview.getTextSize(), 0.5f);
        // iv1 showing and the apply button tinted with ColorIds._FFBD12 are how the screen marks a
        // size beyond the free range.
        assertEquals(View.VISIBLE, binding.iv1.getVisibility());
        assertEquals(app.getColor(ColorIds._FFBD12), binding.btnApply.getBackgroundTintList().getDefaultColor());
        // A premium size asks for the paywall first; back from it unpaid, nothing is written.
        binding.btnApply.performClick();
        // The paywall_configs extra names the location that asked for the paywall, so finding
        // "CustomPremiumFontSize" proves that apply went to the paywall instead of writing the
        // size.
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("paywall_configs").contains("CustomPremiumFontSize"));
        PaywallNavigator.instance.emitPaywallEvent();
        ShadowLooper.idleMainLooper();
        // fontScale() returns 1 when no system value was written, so 1 here means the size was not
        // applied.
        assertEquals(1f, fontScale(), 0.001f);

        // The free range's own end is free, as applying it is.
        binding.seekBar.setProgress(220);
        // setProgress moves the slider from code, and idling lets its change listener write the
        // preview before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(220, prefs.getInt("key_preview_font_size", 0));
        assertEquals(View.GONE, binding.iv1.getVisibility());
        binding.btnApply.performClick();
        ShadowLooper.idleMainLooper();
        // 220 applies as a scale of 2.2, the progress divided by 100, and counts as the first set
        // in key_num_set_font__.
        assertEquals(2.2f, fontScale(), 0.001f);
        assertEquals(220, prefs.getInt("key_current_font_size", 0));
        assertEquals(1, prefs.getInt("key_num_set_font__", 0));
        assertEquals(SuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Back on the main screen with RESULT_OK: the page no longer marks Normal.
        shadowOf(main).receiveResult(new Intent(main, CustomizeActivity.class),
                shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // The main screen receives the customize screen's own result code and data as if it had
        // finished; after that refresh the first row, Normal, is no longer selected because the
        // size is now 220.
        assertFalse(fontPage(main).getPresetRows().get(0).isSelected());
    }

    @Test
    public void originalSizeAsksAndResetsTo100() {
        // Written before adjust() so the screen opens at 130, a size other than 100, which is what
        // makes the back-to-original button show.
        prefs.edit().putInt("key_current_font_size", 130).apply();
        CustomizeActivity activity = adjust();
        assertEquals(View.VISIBLE, activity.getBinding().btnBackToOriginalSize.getVisibility());
        activity.getBinding().btnBackToOriginalSize.performClick();
        // The tap only shows a confirm dialog; nothing is reset until Yes is pressed.
        ResetConfirmDialog dialog = (ResetConfirmDialog) ShadowDialog.getLatestDialog();
        ((DialogResetConfirmBinding) dialog.getBinding()).btnYes.performClick();
        ShadowLooper.idleMainLooper();
        // Yes writes 100 to both the current and the preview size and sets the system scale back
        // to 1.0.
        assertEquals(1.0f, fontScale(), 0.001f);
        assertEquals(100, prefs.getInt("key_current_font_size", 0));
        assertEquals(100, prefs.getInt("key_preview_font_size", 0));
    }

    @Test
    public void successShowsTheSizeOffersTheSaleOnFirstSetAndLeadsOn() {
        // Adds a weekly subscription to BillingClient's catalogue: one cycle at 1000000 micros
        // ($1.00), then $8.99 with a billingCycleCount of 0.
        BillingClient.catalogue.put("sub_1week_7days_899_2024", "{\"productId\":\"sub_1week_7days_899_2024\",\"type\":\"subs\","
                + "\"subscriptionOfferDetails\":[{\"basePlanId\":\"w\",\"offerId\":\"sub-1week-3days-trial-2024\",\"offerIdToken\":\"t\","
                + "\"pricingPhases\":[{\"formattedPrice\":\"$1.00\",\"priceAmountMicros\":1000000,\"priceCurrencyCode\":\"USD\","
                + "\"billingPeriod\":\"P1W\",\"billingCycleCount\":1},{\"formattedPrice\":\"$8.99\",\"priceAmountMicros\":8990000,"
                + "\"priceCurrencyCode\":\"USD\",\"billingPeriod\":\"P1W\",\"billingCycleCount\":0}]}]}");
        CustomizeActivity customize = adjust();
        // Applied without moving the slider, so the free size 100 is written and the success
        // screen follows with no paywall in between.
        customize.getBinding().btnApply.performClick();
        ShadowLooper.idleMainLooper();
        SuccessActivity activity = follow(customize, SuccessActivity.class);
        // The sale dialog and its shown flag are checked only after one second of virtual time has
        // passed on the success screen; this is the first set, since key_num_set_font__ starts at
        // 0.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AbstractActivitySuccessBinding binding = activity.getBinding();
        // The size in the text is the applied 100, taken from the preferences written by apply.
        assertEquals("Your text size is now 100%", binding.tv2Text.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof SaleDialog);
        assertTrue(prefs.getBoolean("key_dialog_sale_showed", false));

        // The left icon opens the paywall for the SuccessIcon location, the right icon returns to
        // MainActivity, and a tap on the root starts an intent carrying navigate_to "big_icon".
        binding.toolbarBinding.leftIcon.performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("paywall_configs").contains("SuccessIcon"));
        binding.toolbarBinding.rightIcon.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        binding.rootLayout.performClick();
        assertEquals("big_icon", shadowOf(activity).getNextStartedActivity().getStringExtra("navigate_to"));
    }
}
