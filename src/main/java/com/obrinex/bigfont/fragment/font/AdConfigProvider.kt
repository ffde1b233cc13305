/*
 * Builds an interstitial ad with an AdCallback listener when interstitials are enabled, and
 * returns null otherwise.
 */
package com.obrinex.bigfont.fragment.font

import adconfig.AdConfig
import interstitial.InterstitialAd

internal object AdConfigProvider : () -> InterstitialAd? {
    override fun invoke(): InterstitialAd? = if (AdConfig.isInterstitialEnabled())
        InterstitialAd(AdConfig.interstitialId).apply { listener = AdCallback() }
    else null
}
