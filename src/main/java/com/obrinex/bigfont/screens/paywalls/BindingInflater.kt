package com.obrinex.bigfont.screens.paywalls

import android.view.LayoutInflater
import databinding.ActivityPaywallsBinding

/**
 * Inflates the activity's view binding for BaseActivity.
 */
internal object BindingInflater : (LayoutInflater) -> ActivityPaywallsBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityPaywallsBinding.inflate(inflater)
}
