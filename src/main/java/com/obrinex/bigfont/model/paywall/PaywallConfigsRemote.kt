/*
 * Carries remote paywall settings read with Gson: a flag for showing an ad on the back action, an
 * interaction timeout, screen and dialog UI choices, and the plans offered.
 */
package com.obrinex.bigfont.model.paywall

import com.google.gson.annotations.SerializedName

data class PaywallConfigsRemote(
    @SerializedName("enableShowInterAdActionBack")
    val enableShowInterAdActionBack: Boolean? = false,

    @SerializedName("interactionTimeOutSecond")
    val interactionTimeOutSecond: Int? = 0,

    @SerializedName("paywallUI")
    val paywallUI: PaywallUI? = PaywallUI.None,

    @SerializedName("paywallDialogUI")
    val paywallDialogUI: PaywallDialogUI? = PaywallDialogUI.None,

    @SerializedName("paywallPlans")
    val paywallPlans: PaywallPlans? = null,
) {
    /**
     * Declared in the class body rather than the constructor, so it is left out of equals,
     * hashCode, copy and toString, and can be set after creation.
     */
    @SerializedName("paywallLocation")
    var paywallLocation: PaywallLocation? = null
}
