/*
 * Supplies the lazy ConsentManager of SplashActivity. The first read of that lazy calls invoke,
 * which finds the owning component's Koin scope and gets the ConsentManager registered there,
 * using the stored qualifier and parameters, both null as SplashActivity builds it. The lazy keeps
 * the result, so the lookup runs once per activity.
 */
package com.obrinex.bigfont.screens.splash;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import consent.ConsentManager;

import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

// Resolves the settings store from the dependency container
public final class SplashSettingsRepoProvider implements Function0 {
    public final ComponentCallbacks owner;

    public final Qualifier qualifier;

    public final Function0 parameters;


    public SplashSettingsRepoProvider(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {

        ComponentCallbacks owner = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;

        return AndroidKoinScopeExtKt.getKoinScope(owner).get(Reflection.getOrCreateKotlinClass(ConsentManager.class), qualifier, parameters);

    }
}
