package com.obrinex.bigfont.fragment;

import consent.ConsentManager;
import consent.ConsentManagerHolder;

import me.l_2;

/**
 * Hands SplashFragment the ConsentManager from ConsentManagerHolder.lazyInstance instead of
 * building one here.
 */
public final class ConsentManagerProvider extends l_2 implements le.a_2 {
    public static final ConsentManagerProvider INSTANCE = new ConsentManagerProvider(0);

    public ConsentManagerProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object b() {
        return (ConsentManager) ConsentManagerHolder.lazyInstance.getValue();
    }
}
