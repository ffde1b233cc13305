// Stand-in for com.google.android.gms.ads.AdLoadCallback of play-services-ads, which no registry
// serves: the outcome of loading a full-screen ad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
