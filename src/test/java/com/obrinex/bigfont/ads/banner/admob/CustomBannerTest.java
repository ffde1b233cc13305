/*
 * Exercises CustomBanner in a bare AppCompatActivity. Each banner is placed in a FrameLayout root
 * and given a BannerAdConfig and a shared BannerAdManager. The test then reads the banner's
 * visibility, the height it sets on itself and the values it passes to the manager. A second test
 * releases one banner before its ad arrives and checks that the next banner still gets an AdView.
 */
package com.obrinex.bigfont.ads.banner.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.obrinex.bigfont.model.ads.BannerAdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ads.banner.BannerAdManager;

@RunWith(RobolectricTestRunner.class)
public class CustomBannerTest {
    private static AppCompatActivity activity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The AppCompat theme must be set before setup creates the activity, since
        // AppCompatActivity refuses to start without one.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        return controller.setup().get();
    }

    private CustomBanner banner(AppCompatActivity activity) {
        CustomBanner banner = new CustomBanner(activity, null);
        FrameLayout root = new FrameLayout(activity);
        // Starts at a fixed 10 pixels, so any height the banner picks shows up in its layout
        // params.
        root.addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 10));
        activity.setContentView(root);
        return banner;
    }

    @Test
    public void sizesItselfByTheConfigAndHandsItselfToTheManager() {
        AppCompatActivity activity = activity();
        BannerAdManager manager = new BannerAdManager(RuntimeEnvironment.getApplication());

        CustomBanner hidden = banner(activity);
        hidden.loadBanner(activity, new BannerAdConfig(false, "", null, null, null, "ADAPTIVE"), "default", manager);
        assertEquals(View.GONE, hidden.getVisibility());

        CustomBanner adaptive = banner(activity);
        adaptive.loadBanner(activity, new BannerAdConfig(true, "", null, 20, null, "ADAPTIVE"), "default", manager);
        // An adaptive banner takes a height of 52 dp, converted to pixels by the screen density;
        // the one-pixel tolerance covers rounding.
        assertEquals(52 * activity.getResources().getDisplayMetrics().density, adaptive.getLayoutParams().height, 1f);
        // Nothing draws in this test, so a pre-draw pass is dispatched by hand. After it the
        // manager holds the passed default id, because the config's id is empty. It also holds the
        // fourth config value as refreshSeconds.
        adaptive.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals("default", manager.adUnitId);
        assertEquals(20, manager.refreshSeconds);
        assertTrue(adaptive.getChildAt(0) instanceof AdView);

        CustomBanner inline = banner(activity);
        inline.loadBanner(activity, new BannerAdConfig(true, "inline-id", null, null, 15, "inline"), "default", manager);
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        // An inline banner uses its own id, and its height is the fifth config value as a percent
        // of the screen height in integer division. For example, 15 on an 800-pixel screen gives
        // 120.
        assertEquals(15 * screenHeight / 100, inline.getLayoutParams().height);
        assertEquals("inline-id", manager.adUnitId);
    }

    @Test
    public void aBannerReleasedWhileItsAdLoadsLeavesTheNextOneItsAd() {
        AppCompatActivity activity = activity();
        BannerAdManager manager = new BannerAdManager(RuntimeEnvironment.getApplication());
        BannerAdConfig config = new BannerAdConfig(true, "", null, null, null, "ADAPTIVE");

        CustomBanner closed = banner(activity);
        closed.loadBanner(activity, config, "default", manager);
        closed.getViewTreeObserver().dispatchOnPreDraw();
        // Released right after its ad request starts, while that ad is still loading.
        closed.releaseBanner();

        CustomBanner next = banner(activity);
        next.loadBanner(activity, config, "default", manager);
        next.getViewTreeObserver().dispatchOnPreDraw();
        assertTrue(next.getChildAt(0) instanceof AdView);
    }
}
