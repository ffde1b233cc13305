/*
 * Supplies the shared paywall base class with this screen's two products and reacts to its hooks.
 * The price loads when the base reports ready. The hide hook selects plan index 0, and the dismiss
 * hook selects index 1.
 */
package screens.paywall2

import app.databinding.AbstractFragmentPaywall2Binding
import com.obrinex.bigfont.model.paywall.InAppProduct
import com.obrinex.bigfont.model.paywall.PaywallPlans

import paywall2.BasePaywallFragment

/**
 * Paywall2: two plans (offers 0 and 1); plan 0 is selected first.
 */
class Paywall2Fragment : BasePaywallFragment<AbstractFragmentPaywall2Binding>(AbstractFragmentPaywall2Binding::inflate) {

    /**
     * The first product is plan index 0 and the second is index 1; each carries the offer id that
     * the billing request asks for.
     */
    override fun getDefaultPlans() =
        PaywallPlans(
            InAppProduct("sub_1year_000_2025", offerId = "sub-year-3days-trial-2025"),
            InAppProduct("sub_1week_7days_2024", offerId = "sub-1week-3days-trial-2024")
        )

    /**
     * Nothing extra happens when the screen shows.
     */
    override fun onShow() {
    }

    override fun onReady() {
        loadPrice()
    }

    override fun onBeforeHide() {
        selectPlanOption(0)
    }

    override fun onDismissed() {
        selectPlanOption(1)
    }
}
