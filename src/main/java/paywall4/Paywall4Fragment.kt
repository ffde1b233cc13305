/*
 * Shows a paywall whose default plan is one subscription product with a named offer. It loads a
 * header image when shown and starts price loading once ready. The freeTrialOn flag is set by the
 * offer-binding extension and its switch. getDefaultOffer uses it to return either the selected
 * offer unchanged or its product's plain offer.
 */
package paywall4

import app.res.DrawableIds
import utils.load as loadImage

import com.obrinex.bigfont.billing.asProductDetailsOffer
import app.databinding.PaywallFragmentBinding as FragmentPaywall4Binding
import com.obrinex.bigfont.model.paywall.InAppProduct
import com.obrinex.bigfont.model.paywall.PaywallPlans
import com.obrinex.bigfont.model.paywall.ProductDetailsOffer

import paywall2.BasePaywallFragment

class Paywall4Fragment : BasePaywallFragment<FragmentPaywall4Binding>(FragmentPaywall4Binding::inflate) {

    /**
     * Starts true and is rewritten whenever an offer is bound or the trial switch is toggled.
     */
    var freeTrialOn = true

    override fun getDefaultPlans() =
        PaywallPlans(InAppProduct("sub_1week_7days_2024", offerId = "sub-1week-3days-trial-2024"))

    override fun onShow() {
        val binding = getBinding()
        binding.root.findViewById<android.widget.ImageView>(app.res.ViewIds.ivHeaderTop)?.loadImage(DrawableIds.img_paywall_4)
    }

    override fun getDefaultOffer(): ProductDetailsOffer? {
        // With no selected offer there is nothing to return, whatever the switch says.
        val offer = getSelectedOffer() ?: return null

        // With the free trial switched off, fall back to the product's plain offer
        return if (freeTrialOn) {
            offer
        } else {
            offer.productDetails.asProductDetailsOffer()
        }
    }

    override fun onReady() {
        loadPrice()
    }
}
