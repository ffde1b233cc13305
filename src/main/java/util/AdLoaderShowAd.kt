package util

import adloader.AdLoader
import androidx.appcompat.app.AppCompatActivity

/** A paywall's interstitial: see AdLoader.showAfterLoad. */
fun AdLoader.showAd(context: AppCompatActivity, setLoading: (Boolean) -> Unit, onComplete: (Boolean) -> Unit) =
    showAfterLoad(context, setLoading, onComplete)
