/*
 * Stateless function object that inflates ActivitySuccessBinding from a LayoutInflater.
 * SuccessActivity hands the shared INSTANCE to its BaseActivity constructor as the way to build
 * the screen's binding.
 */
package com.obrinex.bigfont.screens.success;

import android.view.LayoutInflater;

import app.databinding.ActivitySuccessBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingInflater implements Function1<LayoutInflater, ActivitySuccessBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
    }

    @Override
    public final ActivitySuccessBinding invoke(LayoutInflater p0) {
        return (ActivitySuccessBinding) ActivitySuccessBinding.inflate(p0);
    }
}
