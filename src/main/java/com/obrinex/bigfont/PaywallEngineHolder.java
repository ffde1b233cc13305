/*
 * Supplies the paywall engine as a shared no-argument function returning
 * PaywallEngines.lazyEngine's value; PaywallActivity uses it as its engine initializer.
 */
package com.obrinex.bigfont;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import services.PaywallEngines;

public final class PaywallEngineHolder extends Lambda implements Function0 {
    public static final PaywallEngineHolder INSTANCE = new PaywallEngineHolder(0);

    public PaywallEngineHolder(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return PaywallEngines.lazyEngine.getValue();
    }
}
