package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.obrinex.ads.listapplite.EcoListAppLiteView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.listapplite.ErrorReporter;
import ads.listapplite.ListAppLiteAds;
import ads.model.ListAppLiteAd;
import adsinit.AdsSetup;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import tracker.AdsTracker;

@RunWith(RobolectricTestRunner.class)
public class AdsHouseAdsTest {
    private final MockWebServer server = new MockWebServer();
    private Application app;
    private EcoListAppLiteView view;
    private final List<String> errors = new ArrayList<>();
    private boolean shown;

    @Before
    public void setUp() throws Exception {
        server.start();
        app = RuntimeEnvironment.getApplication();
        AdsSetup.Companion.initialize(app, false);
        AdsTracker.INSTANCE.setServerUrl(server.url("/").toString());
        view = new EcoListAppLiteView(app, null);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Loads the list ad as Settings does, into the view Settings shows it in. */
    private void loadAsSettings() throws InterruptedException {
        new ListAppLiteAds.Builder(app).withAdId("229").withIcon().withHeadline().withTotalDownloads()
                .withAppSize().withAppRating().withAdCount(8).withListener(new ErrorReporter() {
                    @Override
                    public void reportCrash(ListAppLiteAd listAppLiteAd) {
                        view.setListAppLiteAd(listAppLiteAd);
                        shown = true;
                    }

                    @Override
                    public void reportError(String error) {
                        errors.add(error);
                    }
                }).build().load();
        for (int i = 0; i < 200 && !shown && errors.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void settingsListShowsTheAppsTheServerGives() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"token\":\"t1\"}"));
        server.enqueue(new MockResponse().setBody("[{\"title\":\"Notes\",\"iconUrl\":\"\",\"link\":\"https://example.org/notes\",\"size\":\"12\",\"rating\":4.5},"
                + "{\"title\":\"Clock\",\"iconUrl\":\"\",\"link\":\"https://example.org/clock\",\"size\":\"3\",\"rating\":4.1}]"));
        loadAsSettings();
        assertEquals(List.of(), errors);
        assertEquals(2, view.getAdapter().getItemCount());

        assertEquals("/login", server.takeRequest().getPath());
        RecordedRequest ads = server.takeRequest();
        assertEquals("/ads/229?headline=icon%2Cheadline&extra=totalDownloads%2CappSize%2CappRating&count=8", ads.getPath());
        assertEquals("Bearer t1", ads.getHeader("Authorization"));
    }

    @Test
    public void settingsListStaysEmptyWhenTheServerGivesNoneOrFails() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"token\":\"t1\"}"));
        server.enqueue(new MockResponse().setBody("[]"));
        loadAsSettings();
        assertEquals(0, view.getAdapter().getItemCount());

        // the kept token is tried first; a refused one logs in again once, then the error is told
        shown = false;
        view.setAdapter(null);
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setResponseCode(500));
        loadAsSettings();
        assertEquals(List.of("Login response null"), errors);
        assertTrue(view.getAdapter() == null);
    }
}
