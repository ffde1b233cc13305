package paywall8;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.databinding.FragmentPaywall8Binding;

public final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentPaywall8Binding> {
    /**
     * One shared instance suffices because the reference holds no state.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 1 and the descriptor name the static inflate method that invoke calls directly.
        super(1, FragmentPaywall8Binding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/obrinex/bigfont/databinding/FragmentPaywall8Binding;", 0);
    }

    @Override
    public final FragmentPaywall8Binding invoke(LayoutInflater p0) {
        return FragmentPaywall8Binding.inflate(p0);
    }
}
