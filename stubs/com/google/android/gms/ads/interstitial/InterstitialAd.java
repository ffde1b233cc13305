// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd of play-services-ads, which
// no registry serves: a full-screen ad that loads at once and shows nothing (see FullScreenAd).
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public abstract class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        load(context, adUnitId, adRequest, loadCallback, new InterstitialAd() {
        });
    }
}
