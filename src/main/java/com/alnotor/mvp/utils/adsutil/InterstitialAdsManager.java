/*
 * Loads and shows one AdMob interstitial at a time for an activity. A load stores the ad in the
 * public interstitialAd field and attaches a full-screen callback. That callback clears the field
 * once the ad is dismissed or fails to show, so a used ad is not shown again and showInterstitial
 * does nothing until loadAds runs again. Only the no-argument loadAds reports events to the
 * InterstitialAdListener.
 */
package com.alnotor.mvp.utils.adsutil;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdsManager {
    /**
     * The ad unit that loadAds() reads at call time. Constructors without an id leave it as
     * initialized until setID_ADS is called.
     */
    private String ID_ADS = "";

    private Activity activity;
    private InterstitialAdListener listener;

    /**
     * Public and nullable: it is null before the first load completes, after a failed load, and
     * after the ad is dismissed or fails to show.
     */
    public InterstitialAd interstitialAd;

    public InterstitialAdsManager(Activity activity) {
        this.activity = activity;
    }

    public InterstitialAdsManager(Activity activity, String ID_ADS) {
        this.activity = activity;
        this.ID_ADS = ID_ADS;
    }
    public InterstitialAdsManager(Activity activity, String ID_ADS, InterstitialAdListener listener){
        this.activity = activity;
        this.ID_ADS = ID_ADS;
        this.listener = listener;
    }

    public InterstitialAdsManager(Activity activity, InterstitialAdListener listener){
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Each callback reads the listener field when it fires, not when loading starts, so a
        // setListener call made while a load is pending still receives the events.
        InterstitialAd.load(activity, ID_ADS, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The field is set before the listener is told, so a listener that calls
                // showInterstitial from onAdLoaded finds the ad ready.
                InterstitialAdsManager.this.interstitialAd = interstitialAd;
                if (listener != null) {
                    listener.onAdLoaded(interstitialAd);
                }

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        InterstitialAdsManager.this.interstitialAd = null;
                        if (listener != null) {
                            listener.onAdDismissedFullScreenContent();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        InterstitialAdsManager.this.interstitialAd = null;
                        if (listener != null) {
                            listener.onAdFailedToShowFullScreenContent(adError);
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        if (listener != null) {
                            listener.onAdShowedFullScreenContent();
                        }
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                InterstitialAdsManager.this.interstitialAd = null;
                if (listener != null) {
                    listener.onAdFailedToLoad(loadAdError);
                }
            }
        });
    }

    /**
     * Uses the given id for this load only and leaves ID_ADS unchanged. It never calls the
     * listener; failures are only logged under "LAM".
     */
    public void loadAds(String ID_ADS) {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity, ID_ADS, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                InterstitialAdsManager.this.interstitialAd = interstitialAd;

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        InterstitialAdsManager.this.interstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        InterstitialAdsManager.this.interstitialAd = null;
                        // Called when fullscreen content failed to show.
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("LAM", loadAdError.getMessage());
                InterstitialAdsManager.this.interstitialAd = null;
            }
        });
    }

    /**
     * Shows the ad over the given activity, which may differ from the one used for loading. With
     * nothing loaded it does nothing and starts no new load.
     */
    public void showInterstitial(Activity context) {
        if (interstitialAd != null) {
            interstitialAd.show(context);
        }
    }

    /**
     * Affects only loads started after this call.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setID_ADS(String id) {
        ID_ADS = id;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }
}
