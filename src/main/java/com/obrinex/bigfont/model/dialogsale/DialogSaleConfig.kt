/*
 * Holds an enable flag, a session count and an optional PaywallConfigsRemote, all with defaults.
 */
package com.obrinex.bigfont.model.dialogsale

import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote

/**
 * enable defaults to null rather than false, so an unset flag stays distinct from a disabled one;
 * numericSessionShow defaults to 1 and has no range check.
 */
data class DialogSaleConfig(
    val enable: Boolean? = null,
    val numericSessionShow: Int = 1,
    val paywallConfigs: PaywallConfigsRemote? = null
)
