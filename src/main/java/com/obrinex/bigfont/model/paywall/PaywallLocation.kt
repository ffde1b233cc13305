/*
 * Lists every place the app can open a paywall from, each with the event name for a purchase made
 * there. Every event name equals its constant's name, so renaming a constant keeps the old event
 * name unless the string is changed too.
 */
package com.obrinex.bigfont.model.paywall

/**
 * Where a paywall was opened from; single is the analytics event logged for a purchase there.
 */
enum class PaywallLocation(val single: String) {
    None("None"),
    SplashSession1("SplashSession1"),
    SplashSession2("SplashSession2"),
    SplashSessionAbove2("SplashSessionAbove2"),
    MainIcon("MainIcon"),
    MainPremiumFontSize("MainPremiumFontSize"),
    FirstSetFontSizeSuccess("FirstSetFontSizeSuccess"),
    CustomizeIcon("CustomizeIcon"),
    CustomPremiumFontSize("CustomPremiumFontSize"),
    CustomFontSizeSuccess("CustomFontSizeSuccess"),
    BigIcon("BigIcon"),
    FaqIcon("FaqIcon"),
    SettingsIcon("SettingsIcon"),
    SuccessIcon("SuccessIcon"),
}
