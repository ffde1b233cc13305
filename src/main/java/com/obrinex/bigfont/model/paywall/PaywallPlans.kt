package com.obrinex.bigfont.model.paywall

import fd.c_2

data class PaywallPlans(
    @c_2("plan0")
    val plan0: InAppProduct? = null,

    @c_2("plan1")
    val plan1: InAppProduct? = null,

    @c_2("plan2")
    val plan2: InAppProduct? = null,

    @c_2("selectedPlan")
    val selectedPlan: String?  = "",
) {
    /**
     * Missing plans are skipped, so list positions need not match plan0 to plan2.
     */
    fun allPlans(): List<InAppProduct> {
        return listOfNotNull(
            plan0,
            plan1,
            plan2
        )
    }

    /**
     * Only null falls back to "plan0"; an empty string is returned unchanged.
     */
    fun selectedPlan(): String {
        return selectedPlan ?: "plan0"
    }
}
