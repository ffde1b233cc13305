/*
 * Names the seven paywall designs plus None, and every event prefix equals the constant's name.
 */
package com.obrinex.bigfont.model.paywall

/**
 * The paywall screen a config asks for; value is the prefix of the screen's analytics events.
 */
enum class PaywallUI(val value: String) {
    Paywall1("Paywall1"),
    Paywall2("Paywall2"),
    Paywall3("Paywall3"),
    Paywall4("Paywall4"),
    Paywall5("Paywall5"),
    Paywall6("Paywall6"),
    Paywall7("Paywall7"),
    None("None"),
}
