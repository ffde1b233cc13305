/*
 * Shared no-argument function that returns the ConsentManager held by ConsentManagerHolder's lazy
 * instance, so SplashFragment's Lazy field resolves to that same object.
 */
package com.obrinex.bigfont.fragment;

import consent.ConsentManager;
import consent.ConsentManagerHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConsentManagerProvider extends Lambda implements Function0 {
    public static final ConsentManagerProvider INSTANCE = new ConsentManagerProvider(0);

    public ConsentManagerProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return (ConsentManager) ConsentManagerHolder.lazyInstance.getValue();
    }
}
