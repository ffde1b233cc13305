// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd of play-services-ads, which no registry
// serves: a full-screen ad that loads at once and shows nothing (see FullScreenAd).
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public abstract class AppOpenAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAdLoadCallback loadCallback) {
        load(context, adUnitId, adRequest, loadCallback, new AppOpenAd() {
        });
    }

    /**
     * Ignored: no ad is drawn to make immersive.
     */
    public void setImmersiveMode(boolean immersiveMode) {
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
