/*
 * Builds a banner ad with a listener when ads config enables banners, otherwise returns null.
 */
package com.obrinex.bigfont.fragment.main

import banner.BannerAd

import config.AdsConfig

internal object BannerProvider : () -> BannerAd? {
    override fun invoke(): BannerAd? {
        val bannerRemote = if (AdsConfig.isBannerEnabled()) {
            BannerAd(AdsConfig.bannerId)
        } else {
            null
        }
        // A null banner skips the block, so no listener is created.
        return bannerRemote?.apply {
            listener = BannerListener()
        }
    }
}
