package com.obrinex.bigfont.application;

import android.content.ComponentCallbacks;

import be.a_2;

import collections.util.a0_2;

import data.Repository;

/**
 * Lazy provider that resolves the Repository from the dependency container of the given component
 * when first asked.
 */
public final class RepositoryProvider implements a_2 {
    public final a_2 $parameters;
    public final hg.a_2 $qualifier;
    public final ComponentCallbacks $this_inject;

    public RepositoryProvider(ComponentCallbacks componentCallbacks, hg.a_2 qualifier, a_2 callback) {
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = callback;
    }

    @Override
    public final Object b() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // Qualifier and parameters are passed through unchanged; BigApplication passes null for
        // both, so the default binding is used.
        return qf.a_2.a(componentCallbacks).e(a0_2.b(Repository.class), this.$qualifier, this.$parameters);
    }
}
