package com.obrinex.bigfont.screens.setting;

import android.content.ComponentCallbacks;

import be.a_2;

import collections.util.a0_2;

import store.SettingsStore;

// Resolves the settings store from the dependency container
public final class SettingsRepoProvider implements a_2 {
    public final ComponentCallbacks owner;

    public final hg.a_2 qualifier;

    public final a_2 parameters;


    public SettingsRepoProvider(ComponentCallbacks owner, hg.a_2 qualifier, a_2 parameters) {
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * Looks up SettingsStore from the owner's container with the stored qualifier and parameters;
     * both are null as used by SettingsActivity.
     */
    @Override
    public final Object b() {

        ComponentCallbacks owner = this.owner;
        hg.a_2 qualifier = this.qualifier;
        a_2 parameters = this.parameters;

        return qf.a_2.a(owner).e(a0_2.b(SettingsStore.class), qualifier, parameters);

    }
}
