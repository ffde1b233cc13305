/*
 * Holds one nullable paywall config, null unless given, like the settings holder.
 */
package com.obrinex.bigfont.model.success

import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote

data class SuccessAfterConfig(
    val paywallConfig: PaywallConfigsRemote? = null,
)
