// Stand-in for com.google.android.gms.ads.AdListener of play-services-ads, which no registry
// serves: the load callbacks of a banner, empty by default.
package com.google.android.gms.ads;

/**
 * Lacks AdMob's open, close, click and impression callbacks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
