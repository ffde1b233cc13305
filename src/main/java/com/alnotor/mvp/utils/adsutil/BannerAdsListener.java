/*
 * Base callback for banner ads; every method is an empty default, so subclasses override only the
 * events they need.
 */
package com.alnotor.mvp.utils.adsutil;

import com.google.android.gms.ads.LoadAdError;

public abstract class BannerAdsListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }
}
