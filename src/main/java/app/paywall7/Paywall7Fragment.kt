/*
 * Supplies two default plans to the base paywall and loads their prices once it is ready. The plan
 * order fixes the indexes used below: just before hiding, plan 0 is selected, and once dismissed,
 * plan 1.
 */
package app.paywall7

import app.databinding.FragmentPaywallBinding
import com.obrinex.bigfont.model.paywall.InAppProduct
import com.obrinex.bigfont.model.paywall.PaywallPlans

import paywall2.BasePaywallFragment

/**
 * Paywall7 (shown in the popup activity): a yearly and a weekly plan with a savings badge.
 */
class Paywall7Fragment : BasePaywallFragment<FragmentPaywallBinding>(FragmentPaywallBinding::inflate) {

    override fun getDefaultPlans() =
        PaywallPlans(
            InAppProduct("sub_1year_000_2025", offerId = "sub-year-3days-trial-2025"),
            InAppProduct("sub_1week_7days_2024", offerId = "sub-1week-3days-trial-2024")
        )

    override fun onShow() {
    }

    override fun onReady() {
        loadPrice()
    }

    override fun onBeforeHide() {
        selectPlan(0)
    }

    override fun onDismissed() {
        selectPlan(1)
    }
}
