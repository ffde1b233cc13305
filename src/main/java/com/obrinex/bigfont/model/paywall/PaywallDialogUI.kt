/*
 * Names the sale dialogs; Sale1's event prefix is "Dialog1", not its constant name.
 */
package com.obrinex.bigfont.model.paywall

/**
 * The sale dialog a config asks for; value is the prefix of the dialog's analytics events.
 */
enum class PaywallDialogUI(val value: String) {
    None("None"),
    Sale1("Dialog1"),
}
