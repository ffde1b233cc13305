package com.obrinex.bigfont;

import me.l_2;

import services.PaywallEngines;

/**
 * Shared no-argument supplier of the lazily created paywall engine.
 */
public final class PaywallEngineHolder extends l_2 implements le.a_2 {
    public static final PaywallEngineHolder INSTANCE = new PaywallEngineHolder(0);

    public PaywallEngineHolder(int arity) {
        super(arity);
    }

    @Override
    public final Object b() {
        // Each call returns the same engine instance held by the lazy value.
        return PaywallEngines.lazyEngine.getValue();
    }
}
