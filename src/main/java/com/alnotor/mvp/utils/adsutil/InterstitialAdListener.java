/*
 * Base callback for InterstitialAdsManager's load and full-screen events. Every method is an empty
 * default, so an anonymous subclass overrides only what it handles.
 */
package com.alnotor.mvp.utils.adsutil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class InterstitialAdListener {
    public void onAdLoaded(InterstitialAd interstitialAd) {}
    public void onAdFailedToLoad(LoadAdError loadAdError) {}
    public void onAdFailedToShowFullScreenContent(AdError adError) {}
    public void onAdDismissedFullScreenContent() {}
    public void onAdShowedFullScreenContent() {}
}
