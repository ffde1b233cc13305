/*
 * Paywall screen built on BasePaywallFragment, with AbstractFragmentPaywall3Binding as its view
 * binding. The base class receives PaywallInflater.INSTANCE so it can inflate that binding, and
 * getDefaultPlans supplies three fixed in-app products as default plans. The base class's hooks
 * drive the helper functions in Paywall3FragmentExKt: onReady loads prices, onBeforeHide selects
 * plan 0 and onDismissed selects plan 1, while onShow does nothing.
 */
package paywall3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.databinding.AbstractFragmentPaywall3Binding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import paywall2.BasePaywallFragment;

public final class Paywall3Fragment extends BasePaywallFragment<AbstractFragmentPaywall3Binding> {

    @Override
    public com.obrinex.bigfont.model.paywall.PaywallPlans getDefaultPlans() {
        // Arguments these plans leave unset get the Kotlin declaration's defaults, written out:
        // "" for an id, null for the product type, false for the sale dialog.
        return new com.obrinex.bigfont.model.paywall.PaywallPlans(
                new com.obrinex.bigfont.model.paywall.InAppProduct("sub_1year_000_2025", "", "sub-year-3days-trial-2025", "", null, false),
                new com.obrinex.bigfont.model.paywall.InAppProduct("sub_1week_7days_2024", "", "sub-1week-3days-trial-2024", "", null, false),
                new com.obrinex.bigfont.model.paywall.InAppProduct("sub_1week_7days_001_2025", "sub_1week_7days_899_2024", "sub-1week-3days-trial-2024", "sub-1week-3days-trial-2024", null, false),
                "");
    }

    public Paywall3Fragment() {
        // The inflater holds no state, so the one shared instance serves every fragment.
        super(PaywallInflater.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws, naming view, if null is passed, before the base class runs its own setup.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onReady() {
        Paywall3FragmentExKt.loadPrice(this);
    }

    @Override
    public void onBeforeHide() {
        Paywall3FragmentExKt.updateSelectedPlan(this, 0);
    }

    @Override
    public void onDismissed() {
        Paywall3FragmentExKt.updateSelectedPlan(this, 1);
    }

    /**
     * Function1 handed to the base class so it can build the binding from a LayoutInflater without
     * knowing the binding type.
     */
    public static final class PaywallInflater implements Function1<LayoutInflater, AbstractFragmentPaywall3Binding> {
        public static final PaywallInflater INSTANCE = new PaywallInflater();

        public PaywallInflater() {
            // Inflates AbstractFragmentPaywall3Binding (the function reference this class stood for).
        }

        @Override
        public final AbstractFragmentPaywall3Binding invoke(LayoutInflater inflater) {
            // Throws, naming p0, on a null inflater; otherwise the binding is inflated with no
            // parent view.
            Intrinsics.checkNotNullParameter(inflater, "p0");
            return AbstractFragmentPaywall3Binding.inflate(inflater);
        }
    }
}
