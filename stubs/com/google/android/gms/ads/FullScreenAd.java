// Part of the stand-in for play-services-ads, which no registry serves: what its full-screen ads
// (interstitial, app open) share. Loading succeeds at once for any ad unit id that is not empty;
// showing draws nothing and tells the app that the ad was shown and then dismissed, as a real ad
// does when the user closes it. An ad shows once.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    protected static <T extends FullScreenAd> void load(Context context, String adUnitId, AdRequest adRequest,
                                                       AdLoadCallback<T> loadCallback, T ad) {
        if (context == null || adRequest == null || loadCallback == null) {
            throw new IllegalArgumentException("context, ad request and load callback are required");
        }
        post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError("Invalid ad unit id."));
            } else {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    public void show(Activity activity) {
        // Nothing is drawn, and with no callback set nothing happens, while a real ad would still
        // show.
        post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback == null) {
                return;
            }
            if (shown || activity.isFinishing() || activity.isDestroyed()) {
                callback.onAdFailedToShowFullScreenContent(new AdError(shown ? "The ad has already been shown." : "The activity is gone."));
                return;
            }
            shown = true;
            callback.onAdShowedFullScreenContent();
            post(() -> {
                FullScreenContentCallback current = fullScreenContentCallback;
                if (current != null) {
                    current.onAdDismissedFullScreenContent();
                }
            });
        });
    }
}
