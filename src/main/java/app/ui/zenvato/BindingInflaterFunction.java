/*
 * Stateless inflater for FragmentSearchBinding. Its shared INSTANCE is what NewsSearchFragment
 * passes to the base fragment, which calls it on first binding access.
 */
package app.ui.zenvato;

import android.view.LayoutInflater;

import app.databinding.FragmentSearchBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflaterFunction implements Function1<LayoutInflater, FragmentSearchBinding> {
    public static final BindingInflaterFunction INSTANCE = new BindingInflaterFunction();
    public BindingInflaterFunction() {
    }
    @Override
    public final FragmentSearchBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentSearchBinding.inflate(inflater);
    }
}
