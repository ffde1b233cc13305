/*
 * Robolectric tests that run the ad screens against a MockWebServer. Each test points AdsTracker
 * at the server, queues canned answers, opens Settings or an ad activity, and then checks what the
 * views show and which requests arrived, in what order. Loading runs off the main thread, so the
 * helpers sleep briefly and idle the main looper until the view changes or a time limit ends.
 * Teardown stops the server and clears sticky EventBus events, so ads posted in one test never
 * reach the next test's screens.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.obrinex.ads.interstitial.EcoInterstitialAd;
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;
import com.obrinex.ads.listapplite.EcoListAppLiteView;
import com.obrinex.ads.nativead.view.EcoMediaView;
import com.obrinex.ads.reward.EcoRewardActivity;
import com.obrinex.ads.rewardinterstitial.EcoRewardInterstitialActivity;
import com.obrinex.bigfont.R;
import com.obrinex.bigfont.screens.setting.SettingsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import interstitial.RewardInterstitialAds;
import nativeads.NativeAd;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import offline.OfflineData;
import reward.RewardedAds;
import tracker.AdsTracker;

@RunWith(RobolectricTestRunner.class)
public class AdsHouseAdsTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own server, port and
     * answer queue.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // This must run before any activity is built, so that the login and ad requests go to the
        // mock server's base URL.
        AdsTracker.INSTANCE.setServerUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Sticky events stay in the default bus between tests unless they are removed here.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Opens Settings, which loads the list ad into its list view; waits for the server's answers. */
    private EcoListAppLiteView openSettings(int requests) throws InterruptedException {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        EcoListAppLiteView view = settings.getBinding().listAppLite;
        // up to 2 s after the last request, for its answer to reach the view
        for (int i = 0, settled = 0; i < 400 && settled < 80 && view.getAdapter() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            // Counts ticks only after the expected number of requests has arrived: 80 ticks of 25
            // ms give the 2 s grace period, and 400 ticks cap the whole wait at 10 s.
            if (server.getRequestCount() >= requests) settled++;
        }
        // The adapter may still be null if no answer ever set it; the failure test relies on that.
        return view;
    }

    @Test
    public void settingsListShowsTheAppsTheServerGives() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"token\":\"t1\"}"));
        server.enqueue(new MockResponse().setBody("[{\"title\":\"Notes\",\"iconUrl\":\"\",\"link\":\"https://example.org/notes\",\"size\":\"12\",\"rating\":4.5},"
                + "{\"title\":\"Clock\",\"iconUrl\":\"\",\"link\":\"https://example.org/clock\",\"size\":\"3\",\"rating\":4.1}]"));
        // Two requests are expected, a login and then the ad list.
        assertEquals(2, openSettings(2).getAdapter().getItemCount());

        // takeRequest returns requests in arrival order, so the token from the login body must
        // appear as the bearer on the ad call.
        assertEquals("/login", server.takeRequest().getPath());
        RecordedRequest ads = server.takeRequest();
        assertEquals("/ads/229?headline=icon%2Cheadline&extra=totalDownloads%2CappSize%2CappRating&count=8", ads.getPath());
        assertEquals("Bearer t1", ads.getHeader("Authorization"));
    }

    @Test
    public void settingsListStaysEmptyWhenTheServerGivesNoneOrFails() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"token\":\"t1\"}"));
        server.enqueue(new MockResponse().setBody("[]"));
        // An empty array still sets an adapter, with zero items, whereas a failure leaves the
        // adapter null.
        assertEquals(0, openSettings(2).getAdapter().getItemCount());

        // the kept token is tried first; a refused one logs in again once, then nothing is shown
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setResponseCode(500));
        // The request count covers the server's whole life, so 4 means the first open's two plus
        // two new ones.
        assertNull(openSettings(4).getAdapter());
        // These two calls discard the first open's login and ad requests.
        server.takeRequest();
        server.takeRequest();
        assertEquals("/ads/229?headline=icon%2Cheadline&extra=totalDownloads%2CappSize%2CappRating&count=8", server.takeRequest().getPath());
        assertEquals("/login", server.takeRequest().getPath());
    }

    @Test
    public void adScreensTakeTheirAdsAndTheInterstitialKeepsItsAdWhenTheScreenTurns() {
        EcoInterstitialAd ad = new EcoInterstitialAd.Builder(RuntimeEnvironment.getApplication()).build();
        // Offline content lets the ad show without any network call.
        ad.setOfflineDataData(new OfflineData(new OfflineData.Content("Notes", "Write it down", "Install", "", "", "https://example.org/notes")));
        ad.show(RuntimeEnvironment.getApplication());
        // Robolectric records the started intent instead of launching it, so the test builds the
        // activity from that intent.
        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<EcoInterstitialAdActivity> interstitial = Robolectric.buildActivity(EcoInterstitialAdActivity.class, shown).setup();
        // Recreating simulates a screen turn; assertSame then checks for the very same ad
        // instance.
        interstitial.recreate();
        assertSame(ad, interstitial.get().ad);
        assertEquals("Notes", ((TextView) interstitial.get().findViewById(R.id.txtTitle)).getText().toString());
        // closed, the screen takes its ad off the bus
        interstitial.get().finish();
        // Driving the lifecycle through destroy is what lets the screen remove its sticky ad.
        interstitial.pause().stop().destroy();
        assertNull(EventBus.getDefault().getStickyEvent(EcoInterstitialAd.class));

        // the reward screens take their sticky ads when they register, with no error from a handler
        EventBus.getDefault().postSticky(new RewardedAds());
        EventBus.getDefault().postSticky(new RewardInterstitialAds());
        Robolectric.buildActivity(EcoRewardActivity.class).setup();
        Robolectric.buildActivity(EcoRewardInterstitialActivity.class).setup();
        // Any handler failure logged at error level under the EventBus tag would fail this check.
        assertTrue(ShadowLog.getLogsForTag("EventBus").stream().noneMatch(log -> log.type == Log.ERROR));
    }

    @Test
    public void mediaViewClearsItsViewsForANewNativeAd() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EcoMediaView media = new EcoMediaView(activity, null);
        media.addView(new View(activity));
        activity.setContentView(media);
        media.setNativeAd(new NativeAd());
        // the views are cleared through post from a background coroutine
        for (int i = 0; i < 200 && media.getChildCount() > 0; i++) {
            // Polls for up to 200 ticks of 10 ms, about 2 s, idling the looper so the posted clear
            // can run.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, media.getChildCount());
    }
}
