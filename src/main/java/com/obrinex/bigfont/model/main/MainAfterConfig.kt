/*
 * Holds an optional navigation target and optional paywall settings, both defaulting to null.
 */
package com.obrinex.bigfont.model.main

import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote

data class MainAfterConfig(
    val navigate: String? = null,
    val paywallConfig: PaywallConfigsRemote? = null
)
