package app.paywall5;

import android.view.LayoutInflater;

import be.l_2;

import collections.util.k_2;
import collections.util.m_2;

import app.databinding.FragmentPaywall5Binding;

public final class PaywallBindingInflater extends k_2 implements l_2<LayoutInflater, FragmentPaywall5Binding> {
    /**
     * One shared instance is enough because the inflater holds no state.
     */
    public static final PaywallBindingInflater INSTANCE = new PaywallBindingInflater();

    public PaywallBindingInflater() {
        // The descriptor names FragmentPaywall5Binding.inflate(LayoutInflater) and must match what
        // f calls.
        super(1, FragmentPaywall5Binding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/obrinex/bigfont/databinding/FragmentPaywall5Binding;", 0);
    }

    @Override
    public final FragmentPaywall5Binding f(LayoutInflater inflater) {
        m_2.f(inflater, "p0");
        return FragmentPaywall5Binding.inflate(inflater);
    }
}
