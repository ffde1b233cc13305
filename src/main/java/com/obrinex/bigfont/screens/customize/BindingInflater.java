/*
 * Builds the view binding for CustomizeActivity from a LayoutInflater; the activity hands the
 * shared, stateless INSTANCE to its base class.
 */
package com.obrinex.bigfont.screens.customize;

import android.view.LayoutInflater;

import app.databinding.CustomizeActivityBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater implements Function1<LayoutInflater, CustomizeActivityBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
    }

    @Override
    public final CustomizeActivityBinding invoke(LayoutInflater p0) {
        // A null inflater throws here, before inflate runs.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return CustomizeActivityBinding.inflate(p0);
    }
}
