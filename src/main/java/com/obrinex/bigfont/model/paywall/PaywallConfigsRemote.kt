package com.obrinex.bigfont.model.paywall

import fd.c_2

/**
 * Every field is nullable with a default, so missing keys fall back to off, zero or None.
 */
data class PaywallConfigsRemote(
    @c_2("enableShowInterAdActionBack")
    val enableShowInterAdActionBack: Boolean? = false,

    @c_2("interactionTimeOutSecond")
    val interactionTimeOutSecond: Int? = 0,

    @c_2("paywallUI")
    val paywallUI: PaywallUI? = PaywallUI.None,

    @c_2("paywallDialogUI")
    val paywallDialogUI: PaywallDialogUI? = PaywallDialogUI.None,

    @c_2("paywallPlans")
    val paywallPlans: PaywallPlans? = null,
) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString.
     */
    @c_2("paywallLocation")
    var paywallLocation: PaywallLocation? = null
}
