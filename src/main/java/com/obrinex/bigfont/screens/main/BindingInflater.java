/*
 * Stateless function that inflates MainActivityBinding from a LayoutInflater. Its one shared
 * INSTANCE is passed to the BaseActivity constructor, so the base class receives the step that
 * inflates the view binding.
 */
package com.obrinex.bigfont.screens.main;

import android.view.LayoutInflater;

import app.databinding.MainActivityBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingInflater implements Function1<LayoutInflater, MainActivityBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
    }

    @Override
    public final MainActivityBinding invoke(LayoutInflater p0) {
        return MainActivityBinding.inflate(p0);
    }
}
