package adsinit

import ads.AdSession
import android.content.Context
import app.util.DeviceIdHasher
import com.google.android.gms.ads.MobileAds

/**
 * Starts the Mobile Ads SDK once per process; with testDevice this device asks for test ads.
 */
class AdsSetup {
    companion object {
        fun initialize(context: Context, testDevice: Boolean) {
            if (AdSession.isInitialized()) return
            DeviceIdHasher.Companion.configureTestDevices(context, testDevice)
            MobileAds.initialize(context)
            AdSession.markInitialized()
        }
    }
}
