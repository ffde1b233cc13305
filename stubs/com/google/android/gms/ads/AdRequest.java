// Stand-in for com.google.android.gms.ads.AdRequest of play-services-ads, which no registry serves:
// a plain ad request; the stand-in AdView loads nothing with it.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        /**
         * The extras are dropped; AdMob sends them.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
