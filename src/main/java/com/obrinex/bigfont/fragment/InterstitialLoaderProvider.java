/*
 * Builds the interstitial loader that SplashFragment reads lazily, with an InterstitialAdListener
 * attached.
 */
package com.obrinex.bigfont.fragment;

import adconfig.AdConfig;

import interstitial.InterstitialAdLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InterstitialLoaderProvider extends Lambda implements Function0 {
    public static final InterstitialLoaderProvider INSTANCE = new InterstitialLoaderProvider(0);

    public InterstitialLoaderProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        InterstitialAdLoader loader;
        if (AdConfig.isAdsEnabled()) {
            loader = new InterstitialAdLoader(AdConfig.interstitialAdId);
        } else {
            loader = null;
        }
        // A null result means ads are disabled, and SplashFragment then navigates without showing
        // an interstitial.
        if (loader != null) {
            loader.listener = new InterstitialAdListener();
        }
        return loader;
    }
}
