/*
 * Paywall screen built on BasePaywallFragment that inflates its view through BindingInflater and
 * supplies a default set of plans. Its lifecycle hooks only delegate to Paywall8FragmentExKt:
 * title styling on show, price loading when ready, and period selection on hide and on dismissal.
 */
package paywall8;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.bigfont.model.paywall.InAppProduct;
import com.obrinex.bigfont.model.paywall.PaywallPlans;

import paywall2.BasePaywallFragment;

import app.databinding.FragmentPaywallBinding2;

import app.res.StringIds;

public final class Paywall8Fragment extends BasePaywallFragment<FragmentPaywallBinding2> {

    public Paywall8Fragment() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    public PaywallPlans getDefaultPlans() {
        InAppProduct weeklyProduct = new InAppProduct("sub_1week_7days_2024", "", "sub-1week-3days-trial-2024", "", null,
                false);
        InAppProduct yearlyProduct = new InAppProduct("sub_1year_000_2025", "", "sub-year-3days-trial-2025", "", null,
                false);
        InAppProduct weeklyOfferProduct = new InAppProduct("sub_1week_7days_001_2025", "sub_1week_7days_899_2024",
                "sub-1week-3days-trial-2024", "sub-1week-3days-trial-2024", null, false);
        // The plans are passed in yearly, weekly, offer order, which differs from the order they
        // are built in, with an empty final argument.
        return new PaywallPlans(yearlyProduct, weeklyProduct, weeklyOfferProduct, "");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onShow() {
        Context context = getContext();
        // The binding is read only when a context exists and the view is ready, so an onShow call
        // before the view is created does nothing.
        if (context != null && isViewReady()) {
            AppCompatTextView tvTitle = ((FragmentPaywallBinding2) getBinding()).textThirteen;
            String string = context.getString(StringIds.easier_life);
            Paywall8FragmentExKt.setGradientTitle(this, tvTitle, string);
        }
    }

    @Override
    public void onReady() {
        Paywall8FragmentExKt.loadPrice(this);
    }

    @Override
    public void onBeforeHide() {
        // Hiding selects index 0 while onDismissed selects 1, so the two paths leave different
        // periods selected.
        Paywall8FragmentExKt.selectPeriod(this, 0);
    }

    @Override
    public void onDismissed() {
        Paywall8FragmentExKt.selectPeriod(this, 1);
    }
}
