/*
 * Lists the three banner formats a remote setting may name, and maps that text to one of them.
 */
package com.obrinex.bigfont.model.ads

/**
 * The banner kinds that BannerAdConfig.bannerAdType names, e.g. "ADAPTIVE".
 */
enum class BannerAdType {
    COLLAPSIBLE,
    INLINE,
    ADAPTIVE;

    /**
     * For example, "inline" gives INLINE and "banner" gives ADAPTIVE.
     */
    companion object {
        /**
         * Matches the name in any case; null, empty or unknown values give ADAPTIVE.
         */
        fun fromValue(value: String?): BannerAdType =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: ADAPTIVE
    }
}
