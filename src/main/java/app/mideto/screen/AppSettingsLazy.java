package app.mideto.screen;

import android.content.ComponentCallbacks;

import app.dialog.sale.AppSettings;

import collections.util.ClassReflection;

import functions.Callback;

import qualifiers.Qualifier;

import scopes.ComponentScopes;

/**
 * Deferred lookup in the owner's scope, resolving the settings type with the given qualifier and
 * parameters, both of which may be null.
 */
public final class AppSettingsLazy implements Callback {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Callback parameters;

    public AppSettingsLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Callback callback) {
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = callback;
    }

    /**
     * Resolves on every call; caching is left to the lazy wrapper around it.
     */
    @Override
    public final Object get() {
        ComponentCallbacks owner = this.owner;
        Qualifier qualifier = this.qualifier;
        Callback callback = this.parameters;
        return ComponentScopes.getScope(owner).get(ClassReflection.getKotlinClass(AppSettings.class), qualifier, callback);
    }
}
