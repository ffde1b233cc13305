/*
 * Same wiring as the other single-plan paywalls, on the Paywall6 binding. It has one default
 * product with its offer id, an empty onShow, and prices loaded from onReady.
 */
package app.paywall6

import app.databinding.FragmentPaywall6Binding
import com.obrinex.bigfont.model.paywall.InAppProduct
import com.obrinex.bigfont.model.paywall.PaywallPlans

import paywall2.BasePaywallFragment

/**
 * Paywall6: one free-trial plan (offer 0) shown on a timeline.
 */
class Paywall6Fragment : BasePaywallFragment<FragmentPaywall6Binding>(FragmentPaywall6Binding::inflate) {

    override fun getDefaultPlans() =
        PaywallPlans(InAppProduct("sub_1week_7days_2024", offerId = "sub-1week-3days-trial-2024"))

    override fun onShow() {
    }

    override fun onReady() {
        loadPrice()
    }
}
