/*
 * Inflates the FAQ screen's view binding from a given LayoutInflater, as one shared function
 * object that FaqActivity passes to its base class.
 */
package com.obrinex.bigfont.screens.faq;

import android.view.LayoutInflater;

import app.databinding.AbstractFaqBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater implements Function1<LayoutInflater, AbstractFaqBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
    }

    @Override
    public final AbstractFaqBinding invoke(LayoutInflater layoutInflater) {
        // A null inflater fails here, before any inflation.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return AbstractFaqBinding.inflate(layoutInflater);
    }
}
