package paywall8;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.databinding.FragmentPaywallBinding2;

public final class BindingInflater implements Function1<LayoutInflater, FragmentPaywallBinding2> {
    /**
     * One shared instance suffices because the reference holds no state.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 1 and the descriptor name the static inflate method that invoke calls directly.
        // Inflates FragmentPaywallBinding2 (the function reference this class stood for).
    }

    @Override
    public final FragmentPaywallBinding2 invoke(LayoutInflater p0) {
        return FragmentPaywallBinding2.inflate(p0);
    }
}
