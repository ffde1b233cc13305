/*
 * Base callback for native ad events, including delivery of the loaded NativeAd; empty defaults
 * let subclasses override only what they handle.
 */
package com.alnotor.mvp.utils.adsutil;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public abstract class NativeAdsListener {
    public void onNativeAdLoaded(NativeAd nativeAd) {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }
}
