/*
 * Groups up to three optional plans and the key of the selected one.
 */
package com.obrinex.bigfont.model.paywall

import com.google.gson.annotations.SerializedName

data class PaywallPlans(
    @SerializedName("plan0")
    val plan0: InAppProduct? = null,

    @SerializedName("plan1")
    val plan1: InAppProduct? = null,

    @SerializedName("plan2")
    val plan2: InAppProduct? = null,

    @SerializedName("selectedPlan")
    val selectedPlan: String?  = "",
) {
    fun allPlans(): List<InAppProduct> {
        // Null slots are skipped and plan0 to plan2 order is kept; for example, setting only plan1
        // gives a one-item list.
        return listOfNotNull(
            plan0,
            plan1,
            plan2
        )
    }

    fun selectedPlan(): String {
        // Only a null key falls back to "plan0"; the default empty string is returned unchanged.
        return selectedPlan ?: "plan0"
    }
}
