/*
 * Pairs a session count, defaulting to 1 with no range check, with an optional
 * PaywallConfigsRemote.
 */
package com.obrinex.bigfont.model.mideto

import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote

data class MideToAfterConfig(
    val numericSessionShow: Int = 1,
    val paywallConfig: PaywallConfigsRemote? = null
)
