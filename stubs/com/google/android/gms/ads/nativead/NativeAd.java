package com.google.android.gms.ads.nativead;

/**
 * Stand-in for AdMob's NativeAd (play-services-ads, which no registry here serves): the loaded
 * native ad that an ad listener is handed. No ad loads here, so none is ever made.
 */
public abstract class NativeAd {
}
