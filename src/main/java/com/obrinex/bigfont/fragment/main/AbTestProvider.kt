package com.obrinex.bigfont.fragment.main

import remoteconfig.RemoteConfigManager

internal object AbTestProvider : () -> Boolean {
    override fun invoke(): Boolean {
        // The result is read once per lazy holder, so later config changes do not affect an
        // existing fragment.
        return RemoteConfigManager.getInstance().getBoolean("pr_ab_test_ui_main")
    }
}
