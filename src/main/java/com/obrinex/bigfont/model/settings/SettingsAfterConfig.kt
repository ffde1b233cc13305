/*
 * Holds one optional paywall config, null by default, so a no-argument instance works.
 */
package com.obrinex.bigfont.model.settings

import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote

data class SettingsAfterConfig(
    val paywallConfig: PaywallConfigsRemote? = null,
)
