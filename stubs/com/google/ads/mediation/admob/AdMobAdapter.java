// Stand-in for com.google.ads.mediation.admob.AdMobAdapter of play-services-ads, which no registry
// serves: only the class that keys the AdMob network extras of an ad request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
