/*
 * Supplies the paywall screen's view binding by inflating PaywallsBinding from the given
 * LayoutInflater.
 */
package com.obrinex.bigfont.screens.paywalls

import android.view.LayoutInflater
import app.databinding.PaywallsBinding

internal object BindingInflater : (LayoutInflater) -> PaywallsBinding {
    override fun invoke(inflater: LayoutInflater) = PaywallsBinding.inflate(inflater)
}
