/*
 * Supplies a BillingManager on demand for the adsManager lazy in CustomizeActivity. Each invoke
 * asks the Koin scope of the stored ComponentCallbacks for that class, passing the stored
 * qualifier and parameter function; the activity passes null for both.
 */
package com.obrinex.bigfont.screens.customize;

import android.content.ComponentCallbacks;

import com.obrinex.bigfont.billing.BillingManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class AdsProvider implements Function0 {
    public final ComponentCallbacks componentCallbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public AdsProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    // resolves the instance from the dependency injection container
    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        // If Koin has no matching definition, get throws and the enclosing lazy stays unset, so
        // the next read of the getter tries the lookup again.
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(BillingManager.class), this.qualifier, this.parameters);
    }
}
