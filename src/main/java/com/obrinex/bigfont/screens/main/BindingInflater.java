package com.obrinex.bigfont.screens.main;

import android.view.LayoutInflater;

import databinding.ActivityMainBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Adapts the generated inflate method into the function the base activity uses to create its
 * binding.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityMainBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(1, ActivityMainBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/obrinex/bigfont/databinding/ActivityMainBinding;", 0);
    }

    @Override
    public final ActivityMainBinding invoke(LayoutInflater p0) {
        return ActivityMainBinding.inflate(p0);
    }
}
