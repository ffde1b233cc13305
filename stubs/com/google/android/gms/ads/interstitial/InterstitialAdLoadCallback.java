// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback of
// play-services-ads, which no registry serves: the outcome of loading an interstitial.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
