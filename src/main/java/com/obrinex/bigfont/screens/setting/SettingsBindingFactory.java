/*
 * Inflates the settings layout's binding from a LayoutInflater; SettingsActivity passes the shared
 * INSTANCE to its base class constructor as the way to build its binding.
 */
package com.obrinex.bigfont.screens.setting;

import android.view.LayoutInflater;

import app.databinding.ActivitySettingsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SettingsBindingFactory implements Function1<LayoutInflater, ActivitySettingsBinding> {
    public static final SettingsBindingFactory INSTANCE = new SettingsBindingFactory();

    public SettingsBindingFactory() {
    }

    @Override
    public final ActivitySettingsBinding invoke(LayoutInflater p1) {
        return ActivitySettingsBinding.inflate(p1);
    }
}
