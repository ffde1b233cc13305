package common

import adloader.AdLoader
import androidx.appcompat.app.AppCompatActivity

/** The browser's interstitial on leaving: see AdLoader.showAfterLoad. */
fun AdLoader.showInterstitial(activity: AppCompatActivity, onLoading: (Boolean) -> Unit, onClosed: (Boolean) -> Unit) =
    showAfterLoad(activity, onLoading, onClosed)
