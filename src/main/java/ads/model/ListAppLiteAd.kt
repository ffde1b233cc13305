package ads.model

import ads.listapplite.ErrorReporter

/**
 * A loaded list-app-lite ad: the ad id, the apps it offers and the listener told of app clicks.
 */
class ListAppLiteAd(
    val adId: String,
    val apps: List<AppLiteInfo>,
    val listener: ErrorReporter?
)
