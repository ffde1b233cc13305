// Stand-in for com.google.android.gms.ads.LoadAdError of play-services-ads, which no registry
// serves: why an ad did not load.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
