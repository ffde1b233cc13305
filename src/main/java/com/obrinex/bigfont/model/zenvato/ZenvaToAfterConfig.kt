/*
 * Has the same two fields and defaults as MideToAfterConfig: numericSessionShow defaults to 1 and
 * paywallConfig to null.
 */
package com.obrinex.bigfont.model.zenvato

import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote

data class ZenvaToAfterConfig(
    val numericSessionShow:Int= 1,
    val paywallConfig: PaywallConfigsRemote? = null
)
