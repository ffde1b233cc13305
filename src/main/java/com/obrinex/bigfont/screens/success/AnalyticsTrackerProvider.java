/*
 * Lazily resolves a BillingManager from the Koin scope of the given ComponentCallbacks when invoke
 * runs. SuccessActivity wraps it in LazyKt.lazy and stores the result in its analyticsTracker
 * field. The qualifier and the parameters supplier are forwarded to Koin as given.
 */
package com.obrinex.bigfont.screens.success;

import android.content.ComponentCallbacks;

import com.obrinex.bigfont.billing.BillingManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class AnalyticsTrackerProvider implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final Qualifier $qualifier;

    public AnalyticsTrackerProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 callback) {
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = callback;
    }

    @Override
    public final Object invoke() {
        // Reflection turns the Java class into the KClass key that Koin's get expects.
        return AndroidKoinScopeExtKt.getKoinScope(this.$this_inject).get(Reflection.getOrCreateKotlinClass(BillingManager.class), this.$qualifier, this.$parameters);
    }
}
