// Stand-in for com.google.android.gms.ads.FullScreenContentCallback of play-services-ads, which no
// registry serves: what a full-screen ad tells the app while it is shown.
package com.google.android.gms.ads;

/**
 * Lacks AdMob's click and impression callbacks.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
