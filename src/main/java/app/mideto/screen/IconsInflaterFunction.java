/*
 * Inflates FragmentIconsBinding from a LayoutInflater. IconsFragment's constructor passes the
 * single INSTANCE to BaseBindingFragment, and a null inflater fails the Kotlin null check before
 * inflation.
 */
package app.mideto.screen;

import android.view.LayoutInflater;

import app.databinding.FragmentIconsBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class IconsInflaterFunction implements Function1<LayoutInflater, FragmentIconsBinding> {
    public static final IconsInflaterFunction INSTANCE = new IconsInflaterFunction();

    public IconsInflaterFunction() {
    }

    @Override
    public final FragmentIconsBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentIconsBinding.inflate(layoutInflater);
    }
}
