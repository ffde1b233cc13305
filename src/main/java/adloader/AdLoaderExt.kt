package adloader

/** Loads the holder's next ad ahead of its show, so that no loading dialog is needed then. */
fun AdLoader.dismissAd() = loadAd(null)
