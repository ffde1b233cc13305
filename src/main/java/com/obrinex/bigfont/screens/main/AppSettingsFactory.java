/*
 * Resolves a FontSizeDialogUtils instance from the Koin scope tied to the given
 * ComponentCallbacks, passing the stored qualifier and parameter supplier through unchanged.
 * MainActivity wraps it in a synchronized Lazy, so the scope lookup happens on the first
 * getAppSettings call, not when the factory is built.
 */
package com.obrinex.bigfont.screens.main;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Reflection;

import app.premium.FontSizeDialogUtils;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class AppSettingsFactory implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public AppSettingsFactory(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(FontSizeDialogUtils.class), this.qualifier, this.parameters);
    }
}
