package com.obrinex.bigfont.screens.customize;

import android.view.LayoutInflater;

import com.obrinex.bigfont.databinding.ActivityCustomizeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to ActivityCustomizeBinding.inflate. It is kept as one shared instance and
 * handed to BaseActivity to inflate this screen.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityCustomizeBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(1, ActivityCustomizeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/obrinex/bigfont/databinding/ActivityCustomizeBinding;", 0);
    }

    @Override
    public final ActivityCustomizeBinding invoke(LayoutInflater p0) {
        // A null inflater throws here before inflate is called.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityCustomizeBinding.inflate(p0);
    }
}
