/*
 * Holds banner height and collapsible flag; height over 100 clamps to 0.1..0.3, so 50 gives 0.3.
 */
package com.obrinex.bigfont.model.remoteConfig

data class BannerConfigModel(val height: Int, val isCollapsible: Boolean) {
    fun getHeightBanner(): Float {
        return (height / 100f).coerceIn(0.1f, 0.3f)
    }
}
