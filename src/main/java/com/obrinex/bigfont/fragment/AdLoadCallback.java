package com.obrinex.bigfont.fragment;

import interstitial.InterstitialAdLoader;

import me.l_2;

import ve.w1_2;

import zd.m_2;

/**
 * Receives the interstitial show result. It navigates immediately unless the ad is still showing.
 */
public final class AdLoadCallback extends l_2 implements le.l_2 {
    public final InterstitialAdLoader loader;
    public final SplashFragment fragment;

    public AdLoadCallback(InterstitialAdLoader adLoader, SplashFragment splashFragment) {
        super(1);
        this.loader = adLoader;
        this.fragment = splashFragment;
    }

    @Override
    public final Object j(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        if (this.loader.showing) {
            InterstitialAdLoader adLoader = this.loader;
            // The job and loader are passed to AdResultCoroutine, which replaces the listener set
            // by InterstitialLoaderProvider.
            w1_2 job = e1.b_2.f(fb.d_2.h(this.fragment), null, null, new AdLoadCoroutine(this.fragment, null), 3);
            adLoader.listener = new AdResultCoroutine(job, this.fragment, adLoader);
        } else {
            // With no ad on screen, nothing else would move the splash forward, so navigation
            // happens here.
            this.fragment.callNextActivity();
        }
        return m_2.a;
    }
}
