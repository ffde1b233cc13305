/*
 * Runs the real screens under Robolectric and checks how their ads behave. The bottom banner takes
 * its size and reload interval from remote config, stops reloading while paused, and goes away for
 * a premium user or when consent is missing. Interstitials load behind each screen's loading
 * dialog, show once that dialog is gone, and only then let the flow open its next screen. setUp
 * stores a prior session with the settings permission and consent, remoteConfig pushes values into
 * the shared config instance, and tearDown blanks the banner keys again.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obrinex.bigfont.ads.banner.admob.CustomBanner;
import com.obrinex.bigfont.application.BigApplication;
import com.obrinex.bigfont.screens.customize.CustomizeActivity;
import com.obrinex.bigfont.screens.main.MainActivity;
import com.obrinex.bigfont.screens.paywalls.PaywallsActivity;
import com.obrinex.bigfont.screens.success.SuccessActivity;
import com.obrinex.bigfont.screens.zenvaToSearch.ZenvaToSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import adloader.AdLoader;
import app.res.ViewIds;
import app.ui.base.BaseActivity;
import font.FontFragment;

/** The ads as the screens run them: the bottom banner and the interstitial after a size is set. */
@RunWith(RobolectricTestRunner.class)
public class AdsScreensTest {
    /**
     * Remote-config keys for the bottom banners of the main, custom-size and success screens, in
     * that order; tearDown blanks all three.
     */
    private static final String[] BANNER_KEYS = {"main_banner_bottom_config", "custom_font_banner_bottom_config", "success_banner_bottom_config"};
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The package name plus "_preferences" names the file that default shared preferences use,
        // so values written here are the ones the screens read.
        prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        // Grants the write-settings app-op through the shadow AppOpsManager so that no screen
        // stops to ask for it.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The user gave the write-settings permission and ad consent in an earlier session.
        prefs.edit().putBoolean("key_state_result_request", true).putInt("app_open", 2).apply();
        // A consent_status of 3 is what these tests treat as consent given; 2, used further down,
        // as consent missing.
        app.getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE).edit().putInt("consent_status", 3).apply();
    }

    @After
    public void tearDown() {
        // The config instance outlives each test, so the banner keys are set back to empty strings
        // for the next test.
        remoteConfig(BANNER_KEYS[0], "", BANNER_KEYS[1], "", BANNER_KEYS[2], "");
    }

    /**
     * Takes alternating key and value arguments; an odd count makes the last key read past the end
     * of the array and throw.
     */
    private void remoteConfig(String... keysAndValues) {
        Map<String, String> values = new java.util.HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) values.put(keysAndValues[i], keysAndValues[i + 1]);
        FirebaseRemoteConfig.getInstance().setServerValues(values);
        // Activates the values at once, so only screens built after this call see them.
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    @Test
    public void bottomBannerTakesItsConfigReloadsWhileResumedAndGoesForPremiumOrWithoutConsent() {
        // Main gets an adaptive banner that reloads every 30 s, custom gets an inline banner sized
        // at 15% of the screen, and success has its banner turned off.
        remoteConfig(BANNER_KEYS[0], "{\"enable\":true,\"adUnitId\":\"main-id\",\"intervalSeconds\":30,\"bannerAdType\":\"ADAPTIVE\"}",
                BANNER_KEYS[1], "{\"enable\":true,\"intervalSeconds\":30,\"screenPercent\":15,\"bannerAdType\":\"INLINE\"}",
                BANNER_KEYS[2], "{\"enable\":false}");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        CustomBanner banner = main.get().getBinding().toolbarBinding.bannerAd;
        // The adaptive banner is 52 dp tall in pixels, within 1 px; at density 2.0 that is 104 px.
        assertEquals(52 * app.getResources().getDisplayMetrics().density, banner.getLayoutParams().height, 1f);
        AdView first = (AdView) banner.getChildAt(0);
        // Advancing exactly one 30 s interval puts a new AdView in place of the first.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        AdView second = (AdView) banner.getChildAt(0);
        assertNotSame(first, second);
        // While paused, two full intervals pass with no reload, so the same AdView stays.
        main.pause();
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertSame(second, banner.getChildAt(0));
        // Premium is read on resume: the banner is hidden and its AdView removed.
        prefs.edit().putBoolean("is_user_premium", true).apply();
        main.resume();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
        // Premium is cleared so that the next screens show their banners.
        prefs.edit().putBoolean("is_user_premium", false).apply();

        CustomBanner custom = Robolectric.buildActivity(CustomizeActivity.class).setup().get().getBinding().customBanner;
        ShadowLooper.idleMainLooper();
        // The product is formed before the division, so a 800 px screen gives 15 * 800 / 100 = 120
        // px.
        assertEquals(15 * app.getResources().getDisplayMetrics().heightPixels / 100, custom.getLayoutParams().height);
        assertTrue(custom.getChildAt(0) instanceof AdView);

        CustomBanner success = Robolectric.buildActivity(SuccessActivity.class).setup().get().getBinding().adBanner;
        ShadowLooper.idleMainLooper();
        // With enable false the success banner stays hidden.
        assertEquals(View.GONE, success.getVisibility());

        // Without consent the main screen asks for no banner.
        app.getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE).edit().putInt("consent_status", 2).apply();
        // A fresh main screen is built so that it reads the consent status stored just above.
        banner = Robolectric.buildActivity(MainActivity.class).setup().get().getBinding().toolbarBinding.bannerAd;
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void interstitialsShowBehindTheLoadingDialogWhereTheScreensAskThenTheFlowGoesOn() {
        // The second session's after-set config is INTER_ADS; the first change of all skips the ad.
        prefs.edit().putInt("key_num_set_font__", 1).apply();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        List<String> events = new ArrayList<>();
        // The anonymous listener can only capture an effectively final variable, so the current
        // screen sits in a one-slot list that each step swaps.
        List<BaseActivity<?>> screen = new ArrayList<>(List.of(activity));
        AdListener listener = new AdListener() {
            @Override
            public void onAdLoaded() {
                // Records whether the loading dialog was up when the ad arrived; "true" means the
                // ad loaded behind it.
                events.add("loaded, dialog " + screen.get(0).getLoadingDialog().isShowing());
            }

            @Override
            public void onAdShown() {
                events.add("shown, dialog " + screen.get(0).getLoadingDialog().isShowing());
            }

            @Override
            public void onAdDismissed(boolean adShown) {
                events.add("dismissed");
            }
        };
        AdLoader holder = ((BigApplication) app).getPaywallManager();
        // Only a weak reference is held here; the local variable keeps the listener reachable for
        // the whole test.
        holder.adRef = new WeakReference<>(listener);
        // "f0" is the tag of the first page in the main screen's fragment manager.
        FontFragment page = (FontFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        View clear = page.getBinder().toolbarBinding.getRoot().findViewById(ViewIds.btnClear);

        clear.performClick();
        ShadowLooper.idleMainLooper();
        // Expected order: the ad loads while the dialog shows, the dialog closes before the ad
        // shows, the ad is dismissed, and only then does Success start.
        assertEquals(List.of("loaded, dialog true", "shown, dialog false", "dismissed"), events);
        assertEquals(SuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The custom-size screen's Apply shows one the same way, then Success opens.
        events.clear();
        // Stores a preview size so that Apply has a size to set.
        prefs.edit().putInt("key_preview_font_size", 150).apply();
        CustomizeActivity custom = Robolectric.buildActivity(CustomizeActivity.class).setup().get();
        screen.set(0, custom);
        ShadowLooper.idleMainLooper();
        custom.getBinding().btnApply.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded, dialog true", "shown, dialog false", "dismissed"), events);
        assertEquals(SuccessActivity.class.getName(), shadowOf(custom).getNextStartedActivity().getComponent().getClassName());

        // Success loads one as it opens, and its Home shows it at once, then the main screen opens.
        events.clear();
        SuccessActivity success = Robolectric.buildActivity(SuccessActivity.class).setup().get();
        screen.set(0, success);
        ShadowLooper.idleMainLooper();
        success.getBinding().toolbarBinding.rightIcon.performClick();
        ShadowLooper.idleMainLooper();
        // The dialog was already gone when the ad arrived, because Success loaded it at creation,
        // before Home was tapped.
        assertEquals(List.of("loaded, dialog false", "shown, dialog false", "dismissed"), events);
        assertEquals(MainActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());

        // And leaving the browser after its first page, on the browser's own holder; then it closes.
        events.clear();
        ZenvaToSearchActivity browser = Robolectric.buildActivity(ZenvaToSearchActivity.class,
                new Intent(app, ZenvaToSearchActivity.class).putExtra("LOAD_URL", "https://news.example/")).setup().get();
        screen.set(0, browser);
        // The browser has its own ad holder, so the listener is attached to that holder as well.
        browser.getAdManager().adRef = new WeakReference<>(listener);
        ShadowLooper.idleMainLooper();
        browser.getOnBackPressedDispatcher().onBackPressed();
        // The back-press ad is reached only after a delay, so the looper is advanced a full
        // second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(List.of("loaded, dialog true", "shown, dialog false", "dismissed"), events);
        assertTrue(browser.isFinishing());

        // Without consent, and for a premium user, it goes on at once, with no ad.
        for (int consent : new int[]{2, 3}) {
            events.clear();
            app.getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE).edit().putInt("consent_status", consent).apply();
            // Premium is set only in the second pass, so pass 2 covers missing consent and pass 3
            // covers a premium user who did consent.
            prefs.edit().putBoolean("is_user_premium", consent == 3).apply();
            clear.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(List.of(), events);
            // Each pass queues a fresh start of Success, and that start is read from the first
            // main screen.
            assertEquals(SuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void paywallBackAdLoadsOnlyWithConsentAndShowsBeforeThePaywallCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        FontFragment page = (FontFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        // Tapping the large-size button on the first page opens the paywall, and its intent is
        // kept to build the paywall twice.
        page.getBinder().toolbarBinding.getRoot().findViewById(ViewIds.btnLarge).performClick();
        ShadowLooper.idleMainLooper();
        Intent paywallIntent = shadowOf(main).getNextStartedActivity();
        AdLoader holder = ((BigApplication) app).premiumFontSizeInterAd();

        app.getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE).edit().putInt("consent_status", 2).apply();
        // Without consent, opening the paywall must not load its back-press ad.
        Robolectric.buildActivity(PaywallsActivity.class, paywallIntent).setup();
        ShadowLooper.idleMainLooper();
        assertFalse(holder.isLoaded());

        app.getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE).edit().putInt("consent_status", 3).apply();
        PaywallsActivity paywall = Robolectric.buildActivity(PaywallsActivity.class, paywallIntent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(holder.isLoaded());
        List<String> events = new ArrayList<>();
        AdListener listener = new AdListener() {
            @Override
            public void onAdShown() {
                // Records whether the paywall was already finishing when the ad showed.
                events.add("shown, finishing " + paywall.isFinishing());
            }
        };
        holder.adRef = new WeakReference<>(listener);
        paywall.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        // The ad showed while the paywall was still open, and the paywall finished only
        // afterwards.
        assertEquals(List.of("shown, finishing false"), events);
        assertTrue(paywall.isFinishing());
    }
}
