package com.obrinex.bigfont.screens.splash;

import android.content.ComponentCallbacks;

import be.a_2;

import collections.util.a0_2;

import ads.AdManager;

// Resolves the ad manager from the dependency container
public final class SplashAdManagerProvider implements a_2 {
    public final ComponentCallbacks owner;

    public final hg.a_2 qualifier;

    public final a_2 parameters;


    public SplashAdManagerProvider(ComponentCallbacks owner, hg.a_2 qualifier, a_2 parameters) {
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * Looks up AdManager from the owner's container; SplashActivity passes a null qualifier and
     * null parameters.
     */
    @Override
    public final Object b() {

        ComponentCallbacks owner = this.owner;
        hg.a_2 qualifier = this.qualifier;
        a_2 parameters = this.parameters;

        return qf.a_2.a(owner).e(a0_2.b(AdManager.class), qualifier, parameters);

    }
}
