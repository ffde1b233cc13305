/*
 * A singleton that passes its arguments to AdLoader.showAfterLoad in the same order.
 */
package utils

import adloader.AdLoader
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the holder's interstitial with the loading dialog first (see AdLoader.showAfterLoad);
 * onClosed gets whether an ad was shown.
 */
object InterstitialUtils {
    /**
     * onLoading is passed through as setLoading.
     */
    fun showInterstitial(holder: AdLoader, activity: AppCompatActivity, onLoading: (Boolean) -> Unit, onClosed: (Boolean) -> Unit) {
        holder.showAfterLoad(activity, onLoading, onClosed)
    }
}
