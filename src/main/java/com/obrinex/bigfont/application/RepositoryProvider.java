/*
 * Supplies the lazy initializer for the application's repository: when invoked it looks up
 * AppDatabase in the Koin scope tied to the stored component, passing on the stored qualifier and
 * parameters.
 */
package com.obrinex.bigfont.application;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import com.obrinex.bigfont.database.AppDatabase;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class RepositoryProvider implements Function0 {
    public final Function0 $parameters;
    public final Qualifier $qualifier;
    public final ComponentCallbacks $this_inject;

    public RepositoryProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 callback) {
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = callback;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // With the null qualifier and parameters that the application passes, this selects the
        // unqualified AppDatabase definition with no injected arguments.
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AppDatabase.class), this.$qualifier, this.$parameters);
    }
}
