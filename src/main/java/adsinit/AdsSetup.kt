/*
 * One static entry point starts, in order, the house-ads tracker, the test-device setup and the
 * Mobile Ads SDK, then sets the AdSession flag.
 */
package adsinit

import ads.AdSession
import android.content.Context
import app.util.DeviceIdHasher
import com.google.android.gms.ads.MobileAds
import tracker.AdsTracker

/**
 * Starts the Mobile Ads SDK and the house ads; with testDevice this device asks for test ads.
 */
class AdsSetup {
    companion object {
        fun initialize(context: Context, testDevice: Boolean) {
            AdsTracker.init(context, testDevice)
            DeviceIdHasher.Companion.configureTestDevices(context, testDevice)
            MobileAds.initialize(context)
            // Marked last, so AdLoader.isInitialized turns true only after every step above has
            // returned.
            AdSession.markInitialized()
        }
    }
}
