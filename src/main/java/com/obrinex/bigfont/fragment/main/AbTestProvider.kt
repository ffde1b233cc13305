/*
 * Returns the remote-config boolean "pr_ab_test_ui_main" from a new RemoteConfigManager.
 */
package com.obrinex.bigfont.fragment.main

import app.remoteconfig.RemoteConfigManager

internal object AbTestProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return RemoteConfigManager().getRemoteConfig().getBoolean("pr_ab_test_ui_main")
    }
}
