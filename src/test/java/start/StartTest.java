package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.remoteconfig.RemoteConfig;
import config.Prefs;
import consent.ConsentManager;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** A fetch activates the server's values; keys it lacks answer the defaults xml, then the caller's default. */
    @Test
    public void remoteConfigServesFetchedValuesAndDefaults() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        FirebaseRemoteConfig.getInstance().setServerValues(
                Collections.singletonMap("splash_after_session_3", "{\"navigate\":\"TO_MAIN\"}"));
        RemoteConfig.INSTANCE.fetch();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> ready = new ArrayList<>();
        new Prefs().runWhenReady(() -> {
            ready.add(RemoteConfig.getString("splash_after_session_3"));
            return Unit.INSTANCE;
        });

        assertEquals(Collections.singletonList("{\"navigate\":\"TO_MAIN\"}"), ready);
        assertEquals("main", RemoteConfig.INSTANCE.getValue("consent_flow_eea", "splash"));
        assertEquals("fallback", RemoteConfig.INSTANCE.getString("no_such_key", "fallback"));
    }

    /** Consent is required until the form was shown; then ads may be requested. */
    @Test
    public void consentGatesAdsUntilTheFormIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentManager consent = new ConsentManager(activity);
        List<Boolean> results = new ArrayList<>();
        consent.onConsentLoaded(loaded -> {
            results.add(loaded);
            return Unit.INSTANCE;
        });
        consent.loadConsent(activity);
        assertTrue(consent.isPrivacyRequired());
        assertFalse(consent.isAdsAllowed());

        consent.requestConsentForm(activity, allowed -> {
            results.add(allowed);
            return Unit.INSTANCE;
        });
        assertEquals(List.of(true, true), results);
        assertFalse(consent.isPrivacyRequired());
        assertTrue(consent.canShowAds());
    }

    /** The launcher starts the app: on the first launch the splash goes on to the main screen. */
    @Test
    public void splashLeadsToTheMainScreen() {
        com.obrinex.bigfont.screens.splash.SplashActivity splash =
                Robolectric.buildActivity(com.obrinex.bigfont.screens.splash.SplashActivity.class).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(15, java.util.concurrent.TimeUnit.SECONDS);
        android.content.Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(com.obrinex.bigfont.screens.main.MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
