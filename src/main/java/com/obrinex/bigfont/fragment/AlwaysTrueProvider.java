/*
 * Shared no-argument function that always returns Boolean.TRUE, which SplashFragment reads lazily
 * as its skip flag.
 */
package com.obrinex.bigfont.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueProvider extends Lambda implements Function0 {
    public static final AlwaysTrueProvider INSTANCE = new AlwaysTrueProvider(0);

    public AlwaysTrueProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
