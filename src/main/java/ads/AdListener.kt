/*
 * AdLoader reports to it: onAdLoaded or onAdError when a load ends, onAdShown and onAdDismissed
 * around a show.
 */
package ads

/**
 * What an ad holder tells about its ad: loaded, failed, shown and dismissed (with whether it was
 * shown). Every event is optional.
 */
interface AdListener {
    fun onAdLoaded() {}

    fun onAdError(error: String) {}

    fun onAdShown() {}

    fun onAdDismissed(adShown: Boolean) {}
}
