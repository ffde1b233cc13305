/*
 * Wraps a single optional PaywallConfigsRemote; a no-argument instance leaves it null.
 */
package com.obrinex.bigfont.model.faq

import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote

data class FaqAfterConfig(
    val paywallConfig: PaywallConfigsRemote? = null
)
