package com.obrinex.bigfont.screens.setting;

import android.view.LayoutInflater;

import app.databinding.ActivitySettingsBinding;

import be.l_2;

import collections.util.k_2;

/**
 * Inflation factory handed to BaseActivity so it can create the settings binding from a
 * LayoutInflater.
 */
public final class SettingsBindingFactory extends k_2 implements l_2<LayoutInflater, ActivitySettingsBinding> {
    public static final SettingsBindingFactory INSTANCE = new SettingsBindingFactory();

    public SettingsBindingFactory() {
        super(1, ActivitySettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/obrinex/bigfont/databinding/ActivitySettingsBinding;", 0);
    }

    @Override
    public final ActivitySettingsBinding f(LayoutInflater p1) {
        return ActivitySettingsBinding.inflate(p1);
    }
}
