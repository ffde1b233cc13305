package com.obrinex.bigfont.screens.main;

import android.content.ComponentCallbacks;

import collections.util.a0_2;

import dialog.PermissionDialog;

import kotlin.jvm.functions.Function0;

/**
 * Resolves the permission dialog from the dependency container scoped to the given callbacks. Null
 * qualifier and parameters select the default binding.
 */
public final class PermissionDialogFactory implements Function0 {
    public final ComponentCallbacks callbacks;
    public final hg.a_2 qualifier;
    public final Function0 parameters;

    public PermissionDialogFactory(ComponentCallbacks callbacks, hg.a_2 qualifier, Function0 parameters) {
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return qf.a_2.a(this.callbacks).e(a0_2.b(PermissionDialog.class), this.qualifier, this.parameters);
    }
}
