package com.obrinex.bigfont.fragment;

import adconfig.AdConfig;

import interstitial.InterstitialAdLoader;

import me.l_2;

/**
 * Supplies SplashFragment's interstitial loader. It is null when ads are disabled, and a listener
 * is attached only when a loader exists.
 */
public final class InterstitialLoaderProvider extends l_2 implements le.a_2 {
    public static final InterstitialLoaderProvider INSTANCE = new InterstitialLoaderProvider(0);

    public InterstitialLoaderProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object b() {
        InterstitialAdLoader loader;
        if (AdConfig.isAdsEnabled()) {
            loader = new InterstitialAdLoader(AdConfig.interstitialAdId);
        } else {
            loader = null;
        }
        if (loader != null) {
            loader.listener = new InterstitialAdListener();
        }
        return loader;
    }
}
