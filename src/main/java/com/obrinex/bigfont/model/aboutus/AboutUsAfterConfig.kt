/*
 * Wraps one optional paywall configuration, which is null when none is given.
 */
package com.obrinex.bigfont.model.aboutus

import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote

data class AboutUsAfterConfig(
    val paywallConfig: PaywallConfigsRemote? = null,
)
