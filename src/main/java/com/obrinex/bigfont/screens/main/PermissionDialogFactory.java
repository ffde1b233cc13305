/*
 * Resolves a PermissionDialog instance from the Koin scope tied to the given ComponentCallbacks,
 * passing the stored qualifier and parameter supplier through unchanged. MainActivity wraps it in
 * a synchronized Lazy, so every click handler shares one dialog that is first resolved on the
 * first getPermissionDialog call.
 */
package com.obrinex.bigfont.screens.main;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Reflection;

import dialog.PermissionDialog;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class PermissionDialogFactory implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public PermissionDialogFactory(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(PermissionDialog.class), this.qualifier, this.parameters);
    }
}
