// Stand-in for com.google.android.gms.ads.MobileAds of play-services-ads, which no registry serves:
// it keeps the request configuration it is given and starts nothing, as there is no ad network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static RequestConfiguration requestConfiguration;

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
