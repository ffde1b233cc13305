// Stand-in for com.google.android.gms.ads.AdError of play-services-ads, which no registry serves:
// why an ad did not load or show.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    /**
     * Takes no code or domain, unlike AdMob.
     */
    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
