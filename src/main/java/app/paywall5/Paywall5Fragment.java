/*
 * Paywall screen built on BasePaywallFragment with its own binding inflater. It offers a single
 * default product, shows the discount image when shown, and loads prices once ready.
 */
package app.paywall5;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

import com.obrinex.bigfont.model.paywall.InAppProduct;
import com.obrinex.bigfont.model.paywall.PaywallPlans;

import paywall2.BasePaywallFragment;

import app.databinding.FragmentPaywall5Binding;

import utils.ImageLoader;

import app.res.DrawableIds;

public final class Paywall5Fragment extends BasePaywallFragment<FragmentPaywall5Binding> {

    /**
     * The shared inflater singleton turns a LayoutInflater into this screen's binding.
     */
    public Paywall5Fragment() {
        super(PaywallBindingInflater.INSTANCE);
    }

    @Override
    public PaywallPlans getDefaultPlans() {
        // Only the first plan slot is filled; the other two are null and the trailing text is
        // empty.
        return new PaywallPlans(new InAppProduct("sub_1week_7days_006_2025", "", "sub-1week-3days-discount-2025", "", null, false), null, null, "");
    }

    @Override
    public void onShow() {
        AppCompatImageView ivDiscount = getBinding().discountImage;
        Intrinsics.checkNotNullExpressionValue(ivDiscount, "ivDiscount");
        ImageLoader.load(ivDiscount, DrawableIds.img_paywall_5);
    }

    @Override
    public void onReady() {
        Paywall5FragmentExKt.loadPrice(this);
    }
}
