package com.obrinex.bigfont.screens.main;

import android.content.ComponentCallbacks;

import ads.banner.BannerAdManager;

import collections.util.a0_2;

import kotlin.jvm.functions.Function0;

/**
 * Resolves the banner ad manager from the dependency container scoped to the given callbacks. Null
 * qualifier and parameters select the default binding.
 */
public final class BillingStoreFactory implements Function0 {
    public final ComponentCallbacks callbacks;
    public final hg.a_2 qualifier;
    public final Function0 parameters;

    public BillingStoreFactory(ComponentCallbacks callbacks, hg.a_2 qualifier, Function0 parameters) {
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return qf.a_2.a(this.callbacks).e(a0_2.b(BannerAdManager.class), this.qualifier, this.parameters);
    }
}
