/*
 * Robolectric tests of start-up: remote config, consent, where the splash sends each launch, the
 * app-open ad on return, and the reset of the news counter. Remote-config server values and the
 * static UserMessagingPlatform.formsShown carry over between tests, so restoreRemoteConfig
 * rewrites the changed keys and the consent test compares formsShown with a count taken at its
 * start. setRemoteConfig sets one key and fetches it so that the next read sees it. launch builds
 * SplashActivity, lets 15 seconds pass on the main looper, and returns the intent of the screen
 * the splash opened. The routing tests seed app_open and the session configs before launching,
 * because the splash reads them as it runs.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.UserMessagingPlatform;
import com.obrinex.bigfont.application.BigApplication;
import com.obrinex.bigfont.screens.main.MainActivity;
import com.obrinex.bigfont.screens.splash.SplashActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ads.AdSession;
import ads.appopen2.AppOpenManager;

import app.remoteconfig.RemoteConfig;
import config.Prefs;
import consent.ConsentManager;
import consent.ConsentUtils;
import kotlin.Unit;
import com.obrinex.bigfont.screens.paywalls.PaywallsActivity;
import com.obrinex.bigfont.screens.paywalls.PaywallsPopupActivity;
import util.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The server side of remote config outlives a test: put back what the tests here change. */
    @After
    public void restoreRemoteConfig() {
        // All four keys that any test here changes are reset at once, and fetch then makes them
        // the active values, as setRemoteConfig does.
        FirebaseRemoteConfig.getInstance().setServerValues(Map.of("splash_after_session_1", "",
                "splash_after_session_2", "", "splash_after_session_3", "", "consent_flow_eea", "main"));
        RemoteConfig.INSTANCE.fetch();
    }

    /** A fetch activates the server's values; keys it lacks answer the defaults xml, then the caller's default. */
    @Test
    public void remoteConfigServesFetchedValuesAndDefaults() {
        // The default Firebase app must exist before FirebaseRemoteConfig.getInstance, which
        // throws otherwise.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        FirebaseRemoteConfig.getInstance().setServerValues(
                Collections.singletonMap("splash_after_session_3", "{\"navigate\":\"TO_MAIN\"}"));
        RemoteConfig.INSTANCE.fetch();
        List<String> ready = new ArrayList<>();
        // The callback is a Kotlin function type, so from Java it must return Unit.INSTANCE; the
        // list records each run and the value read during it.
        new Prefs().runWhenReady(() -> {
            ready.add(RemoteConfig.getString("splash_after_session_3"));
            return Unit.INSTANCE;
        });
        // The callback is seen only after the main looper runs; the assertion expects exactly one
        // run, reading the fetched JSON.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList("{\"navigate\":\"TO_MAIN\"}"), ready);
        // The key has a value in config here, so the caller's "splash" is not used.
        assertEquals("main", RemoteConfig.INSTANCE.getValue("consent_flow_eea", "splash"));
        // A key that has no value anywhere gives the caller's default.
        assertEquals("fallback", RemoteConfig.INSTANCE.getString("no_such_key", "fallback"));
    }

    /** Consent is required until the form was shown; then ads may be requested. */
    @Test
    public void consentGatesAdsUntilTheFormIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentManager consent = new ConsentManager(activity);
        List<Boolean> results = new ArrayList<>();
        // The listener is registered before loadConsent so that the load's result reaches it.
        consent.onConsentLoaded(loaded -> {
            results.add(loaded);
            return Unit.INSTANCE;
        });
        consent.loadConsent(activity);
        // After loading, privacy is required and ads are not allowed, because no form has been
        // shown yet.
        assertTrue(consent.isPrivacyRequired());
        assertFalse(consent.isAdsAllowed());

        consent.requestConsentForm(activity, allowed -> {
            results.add(allowed);
            return Unit.INSTANCE;
        });
        // The first true comes from the load listener and the second from the form callback, in
        // that order.
        assertEquals(List.of(true, true), results);
        assertFalse(consent.isPrivacyRequired());
        assertTrue(consent.canShowAds());
    }

    /** Starts the launcher as Android does and lets the splash run to its end; the screen it opened. */
    private static Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This advances the main looper by 15 seconds, so delayed work that the splash posts
        // within that time runs.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        // This is null if the splash started nothing, and callers then fail on getComponent.
        return shadowOf(splash).getNextStartedActivity();
    }

    private static void setRemoteConfig(String key, String value) {
        // The singleton map carries one key per call, and the fetch right after lets the next
        // launch read it.
        FirebaseRemoteConfig.getInstance().setServerValues(Collections.singletonMap(key, value));
        RemoteConfig.INSTANCE.fetch();
    }

    /**
     * The first launch restores premium from billing (unpaid) and goes to the main screen; it is
     * printed and drawn to build/app/target/start-screen.png.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void firstLaunchRestoresPremiumAndShowsTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The stored true must be overwritten: getBoolean below defaults to true, so only a stored
        // false passes.
        PreferenceUtils.putBoolean(app, "is_user_premium", true);
        Intent next = launch();
        assertFalse(PreferenceUtils.getBoolean(app, "is_user_premium", true));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View decor = main.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the decor must already be laid out;
        // NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // compress returns false if writing fails; PNG is lossless, so the quality of 100 is
            // ignored.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("The splash reached " + main.getClass().getSimpleName() + "; screen: " + png.getAbsolutePath());
    }

    /** Later launches route by splash_after_session_1/2/3: Main, paywall, app-open ad then paywall or Main. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void laterLaunchesFollowTheSessionConfigs() {
        Application app = RuntimeEnvironment.getApplication();
        // Starting from app_open 1, the four launches read splash_after_session_1, then _2, then
        // _3, and then _3 again, whose value changes before the fourth row.
        PreferenceUtils.put(app, "app_open", 1);
        setRemoteConfig("splash_after_session_1", "{\"navigate\":\"TO_MAIN\"}");
        setRemoteConfig("splash_after_session_2", "{\"navigate\":\"PAYWALL\",\"paywallConfigsScreen1\":{\"paywallUI\":\"Paywall3\"}}");
        setRemoteConfig("splash_after_session_3", "{\"navigate\":\"APP_OPEN_AD_TO_PAYWALL\",\"paywallConfigsScreen1\":{\"paywallUI\":\"Paywall7\"}}");
        // the user gave consent on the main screen before
        ConsentUtils.showConsentForm(new ConsentManager(app), Robolectric.buildActivity(Activity.class).setup().get());
        // Each row gives the screen the splash must open and whether an app-open ad ran, seen as
        // AdSession's lastActiveAt changing during the launch.
        Object[][] launches = {
                {MainActivity.class, false}, {PaywallsActivity.class, false}, {PaywallsPopupActivity.class, true}, {MainActivity.class, true}};
        for (Object[] expected : launches) {
            // The identity check picks the fourth row, the only one run with "APP_OPEN_AD", which
            // leads to MainActivity after an ad.
            if (expected == launches[3]) setRemoteConfig("splash_after_session_3", "{\"navigate\":\"APP_OPEN_AD\"}");
            long lastAd = AdSession.INSTANCE.getLastActiveAt();
            Intent next = launch();
            assertEquals(((Class<?>) expected[0]).getName(), next.getComponent().getClassName());
            assertEquals(expected[1], AdSession.INSTANCE.getLastActiveAt() != lastAd);
        }
    }

    /** consent_flow_eea "main" leaves the form to the main screen; "splash" shows it on the splash. */
    @Test
    public void consentIsAskedWhereConsentFlowEeaSays() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.put(app, "app_open", 1);
        setRemoteConfig("splash_after_session_1", "{\"navigate\":\"TO_MAIN\"}");
        ConsentManager consent = new ConsentManager(app);
        // formsShown is static and keeps counting across tests, so only its rise from here is
        // checked.
        int forms = UserMessagingPlatform.formsShown;

        setRemoteConfig("consent_flow_eea", "main");
        Intent next = launch();
        // With "main" the splash shows no form, and privacy stays required.
        assertEquals(forms, UserMessagingPlatform.formsShown);
        assertTrue(consent.isPrivacyRequired());
        // the main screen asks once the write-settings permission is recorded
        PreferenceUtils.putBoolean(app, "key_state_result_request", true);
        // Building the main screen shows the form, which adds one.
        Robolectric.buildActivity(MainActivity.class, next).setup();
        assertEquals(forms + 1, UserMessagingPlatform.formsShown);

        // Resetting the consent information and app_open makes the next launch start from the same
        // state as the first one.
        UserMessagingPlatform.getConsentInformation(app).reset();
        PreferenceUtils.put(app, "app_open", 1);
        setRemoteConfig("consent_flow_eea", "splash");
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        // This time the splash showed the form, and the ConsentManager made earlier now sees ads
        // allowed, so it reads the shared consent state.
        assertEquals(forms + 2, UserMessagingPlatform.formsShown);
        assertTrue(consent.isAdsAllowed());
    }

    /** Back from the background, the screen in front shows an app-open ad, unless the user is premium. */
    @Test
    public void returningToTheAppShowsAnAppOpenAdWhenNotPremium() throws ReflectiveOperationException {
        BigApplication app = (BigApplication) RuntimeEnvironment.getApplication();
        // Android runs the manifest's providers as it starts the process; Robolectric runs none and
        // keeps androidx.startup's initializer, made for an earlier test's application.
        Field initializer = AppInitializer.class.getDeclaredField("sInstance");
        initializer.setAccessible(true);
        // Clearing the static instance makes the provider build a fresh AppInitializer for this
        // application.
        initializer.set(null, null);
        // The authority is the application id followed by ".androidx-startup", the authority under
        // which androidx.startup's provider is declared.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.obrinex.bigfont.androidx-startup");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        ActivityController<MainActivity> main =
                Robolectric.buildActivity(MainActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
        // The splash is torn down so that the main screen is the only activity left in front.
        splash.pause().stop().destroy();
        AppOpenManager manager = app.appOpenManager;
        for (boolean premium : new boolean[]{false, true}) {
            PreferenceUtils.putBoolean(app, "is_user_premium", premium);
            // Pausing and stopping the main screen sends the app to the background, and a second
            // on the looper lets the manager hold a loaded ad.
            main.pause().stop();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            AppOpenAd held = manager.getAdManager().appOpenAd;
            assertNotNull(held);
            main.restart().resume();
            ShadowLooper.idleMainLooper();
            // When not premium, the held ad is no longer the manager's current one after the
            // return; when premium, the same object is still held.
            assertEquals(premium, held == manager.getAdManager().appOpenAd);
        }
        main.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The news counter is reset at start only after more than 30 minutes in the background. */
    @Test
    public void newsCounterResetsAfterThirtyMinutesAway() {
        BigApplication app = (BigApplication) RuntimeEnvironment.getApplication();
        PreferenceUtils.put(app, "key_big_news_on_screen", 4);
        // Hiding the UI stores a time in key_last_fore_ground, which is read back below.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        // Right after hiding, far less than 30 minutes have passed, so the counter stays at 4.
        app.resetZenvaToIfStale();
        assertEquals(4, PreferenceUtils.getInt(app, "key_big_news_on_screen", 0));
        // 31 minutes later: the time stored when the app went away is that far back
        long away = PreferenceUtils.getLong(app, "key_last_fore_ground", 0L) - Duration.ofMinutes(31).toMillis();
        PreferenceUtils.putLong(app, "key_last_fore_ground", away);
        // Now more than 30 minutes lie between the stored time and now, so the counter drops to 0;
        // with a default of 4, a missing key would fail too.
        app.resetZenvaToIfStale();
        assertEquals(0, PreferenceUtils.getInt(app, "key_big_news_on_screen", 4));
    }
}
