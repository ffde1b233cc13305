/*
 * The four routes out of the splash, parsed from config text.
 */
package com.obrinex.bigfont.model.splash

/** Where the splash goes once it is done, as SplashAfterConfig.navigate names it. */
enum class SplashNavigate {
    TO_MAIN, APP_OPEN_AD, APP_OPEN_AD_TO_PAYWALL, PAYWALL;

    companion object {
        /** An unknown or missing name goes to the main screen. */
        fun from(value: String?): SplashNavigate = entries.firstOrNull { it.name == value } ?: TO_MAIN
    }
}
