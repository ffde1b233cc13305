/*
 * Function0 that looks up a SaleDialog in the Koin scope of the stored ComponentCallbacks owner,
 * passing through the stored qualifier and parameter function. A null qualifier selects the
 * default definition. Each invoke performs a new lookup unless a lazy wrapper caches it.
 */
package app.mideto.screen;

import android.content.ComponentCallbacks;

import app.dialog.sale.SaleDialog;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class AppSettingsLazy implements Function0 {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public AppSettingsLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 callback) {
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = callback;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks owner = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 callback = this.parameters;
        return AndroidKoinScopeExtKt.getKoinScope(owner).get(Reflection.getOrCreateKotlinClass(SaleDialog.class), qualifier, callback);
    }
}
