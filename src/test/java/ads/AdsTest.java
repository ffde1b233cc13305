/*
 * Drives the ad managers directly on a bare AppCompatActivity, outside any screen. Interstitials
 * go through the premium-gated show helper, which reports loading state and then a shown flag. A
 * banner is placed into a plain container and reloaded on its timer, and an app-open ad is loaded
 * and then shown once. Every test runs after setUp has initialized ads and stored consent, and
 * each one idles the main looper so the posted callbacks run before the assertions.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import adloader.AdLoader;
import ads.appopen2.AppOpenAdManager;
import adsinit.AdsSetup;
import ads.banner.BannerAdManager;
import app.extensions.InterstitialGateKt;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Application app;
    private AppCompatActivity activity;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The ad setup is initialized before any holder is made, since the holders below are built
        // on the same application.
        AdsSetup.Companion.initialize(app, false);
        // The user gave ad consent.
        app.getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE).edit().putInt("consent_status", 3).apply();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup because AppCompatActivity throws on creation without an
        // AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        activity = controller.setup().get();
    }

    /**
     * Records each loading change as "loading x" and the final result as "done x", then idles the
     * looper so that load, show and callbacks all finish before the caller checks events.
     */
    private void showInterstitial(AdLoader holder) {
        // This is the Kotlin default-arguments entry point of the extension; the mask 2 selects
        // which parameter takes its default value, and the trailing null is the marker that form
        // requires.
        InterstitialGateKt.showPremiumGatedAd$default(holder, activity, false,
                loading -> {
                    events.add("loading " + loading);
                    return Unit.INSTANCE;
                },
                shown -> {
                    events.add("done " + shown);
                    return Unit.INSTANCE;
                }, 2, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialLoadsBehindTheLoadingDialogThenShowsAndCallsBack() {
        AdLoader holder = new AdLoader(app);
        holder.setAdUnitId("inter-id");
        showInterstitial(holder);
        // The loading indicator goes on, turns off once the ad is ready, and then the ad is
        // reported as shown.
        assertEquals(List.of("loading true", "loading false", "done true"), events);
        // the ad was used up: a second show loads a new one
        events.clear();
        // Because a shown ad is used up, the same holder has to load again, which produces the
        // same three events.
        showInterstitial(holder);
        assertEquals(List.of("loading true", "loading false", "done true"), events);
    }

    @Test
    public void noInterstitialForAPremiumUserNorWhenNoAdLoads() {
        AdLoader failing = new AdLoader(app);
        // A holder with no ad unit id fails to load, so loading turns on and off and the result is
        // "done false".
        showInterstitial(failing);
        assertEquals(List.of("loading true", "loading false", "done false"), events);

        events.clear();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("is_user_premium", true).commit();
        AdLoader holder = new AdLoader(app);
        holder.setAdUnitId("inter-id");
        showInterstitial(holder);
        // For a premium user the helper reports "done false" straight away, with no loading events
        // and no load attempt.
        assertEquals(List.of("done false"), events);
        assertFalse(holder.isLoaded());
    }

    @Test
    public void bannerLoadsAtItsSizeAndReloadsOnItsInterval() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        BannerAdManager manager = new BannerAdManager(app);
        manager.setAdUnitId("banner-id");
        // With a 30 s refresh interval, the idleFor below that advances exactly 30 s triggers one
        // reload.
        manager.setRefreshSeconds(30);
        manager.showAdaptive(activity, container);
        shadowOf(Looper.getMainLooper()).idle();
        AdView first = manager.adView;
        assertNotNull(first);
        assertFalse(manager.loading);
        assertFalse(manager.loadFailed);
        // Measuring with zero specs means unspecified on both axes, so the AdView reports its own
        // height of 50 dp in pixels, rounded.
        container.measure(0, 0);
        assertEquals(Math.round(50 * app.getResources().getDisplayMetrics().density), first.getMeasuredHeight());

        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        assertTrue(manager.adView != first);
        // The reloaded AdView replaces the old one as the container's first child.
        assertEquals(manager.adView, container.getChildAt(0));
    }

    @Test
    public void appOpenAdLoadsThenShowsOnceAndCallsBack() {
        AppOpenAdManager manager = new AppOpenAdManager(app);
        manager.setAdUnitIdValidated("open-id");
        // The load runs with a null argument, and the idle lets its callback mark the ad as
        // loaded.
        manager.loadAd(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isLoaded());
        manager.showAd(new WeakReference<>(activity), shown -> {
            events.add("done " + shown);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("done true"), events);
        // Showing consumes the ad, so the manager reports nothing loaded afterwards.
        assertFalse(manager.isLoaded());
    }
}
