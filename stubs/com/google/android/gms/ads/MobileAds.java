// Stand-in for com.google.android.gms.ads.MobileAds of play-services-ads, which no registry serves:
// a plain stand-in that keeps the request configuration it is given and loads no ads.
package com.google.android.gms.ads;

public class MobileAds {
    private static RequestConfiguration requestConfiguration;

    private MobileAds() {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
