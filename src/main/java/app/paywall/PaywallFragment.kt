/*
 * Sets up the base paywall fragment on the Paywall1 layout. It supplies one default product with
 * its offer id and loads prices once the base signals that it is ready; onShow adds nothing.
 */
package app.paywall

import app.databinding.Paywall1FragmentBinding
import com.obrinex.bigfont.model.paywall.InAppProduct
import com.obrinex.bigfont.model.paywall.PaywallPlans

import paywall2.BasePaywallFragment

/**
 * Paywall1: one plan (offer 0) with its price and a bold price message.
 */
class PaywallFragment : BasePaywallFragment<Paywall1FragmentBinding>(Paywall1FragmentBinding::inflate) {

    override fun getDefaultPlans() =
        PaywallPlans(InAppProduct("sub_1week_7days_2024", offerId = "sub-1week-3days-trial-2024"))

    override fun onShow() {
    }

    /**
     * Prices are loaded only once the base fragment reports readiness.
     */
    override fun onReady() {
        loadPrice()
    }
}
