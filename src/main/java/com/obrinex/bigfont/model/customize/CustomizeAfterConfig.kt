/*
 * Holds an optional navigate string and an optional PaywallConfigsRemote; both default to null, so
 * a no-argument instance is valid.
 */
package com.obrinex.bigfont.model.customize

import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote

data class CustomizeAfterConfig(
    val navigate: String? = null,
    val paywallConfig: PaywallConfigsRemote? = null
)
