package app.paywall5;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.FragmentPaywall5Binding;

public final class PaywallBindingInflater implements Function1<LayoutInflater, FragmentPaywall5Binding> {
    /**
     * One shared instance is enough because the inflater holds no state.
     */
    public static final PaywallBindingInflater INSTANCE = new PaywallBindingInflater();

    public PaywallBindingInflater() {
        // The descriptor names FragmentPaywall5Binding.inflate(LayoutInflater) and must match what
        // f calls.
        // Inflates FragmentPaywall5Binding (the function reference this class stood for).
    }

    @Override
    public final FragmentPaywall5Binding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentPaywall5Binding.inflate(inflater);
    }
}
