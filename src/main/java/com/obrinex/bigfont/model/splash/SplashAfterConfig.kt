/*
 * Carries a nullable navigate string and two nullable paywall configs, each defaulting to null.
 */
package com.obrinex.bigfont.model.splash

import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote

data class SplashAfterConfig(
    val navigate: String? = null,
    val paywallConfigsScreen1: PaywallConfigsRemote? = null,
    val paywallConfigsScreen2: PaywallConfigsRemote? = null,
)
