package com.obrinex.bigfont.screens.main;

import android.content.ComponentCallbacks;

import collections.util.a0_2;

import consent.ConsentManager;

import kotlin.jvm.functions.Function0;

/**
 * Resolves the consent manager from the dependency container scoped to the given callbacks. Null
 * qualifier and parameters select the default binding.
 */
public final class ConsentManagerFactory implements Function0 {
    public final ComponentCallbacks callbacks;
    public final hg.a_2 qualifier;
    public final Function0 parameters;

    public ConsentManagerFactory(ComponentCallbacks callbacks, hg.a_2 qualifier, Function0 parameters) {
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return qf.a_2.a(this.callbacks).e(a0_2.b(ConsentManager.class), this.qualifier, this.parameters);
    }
}
