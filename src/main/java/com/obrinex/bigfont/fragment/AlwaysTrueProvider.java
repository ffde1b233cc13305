package com.obrinex.bigfont.fragment;

import me.l_2;

/**
 * Returns TRUE on every call; SplashFragment's skip checks read this value.
 */
public final class AlwaysTrueProvider extends l_2 implements le.a_2 {
    public static final AlwaysTrueProvider INSTANCE = new AlwaysTrueProvider(0);

    public AlwaysTrueProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object b() {
        return Boolean.TRUE;
    }
}
