/*
 * Reads the remote config key button_success_action as Long, narrowed to Int.
 */
package com.obrinex.bigfont.fragment.font

import app.remoteconfig.RemoteConfig

internal object ActionIdProvider : () -> Int {
    override fun invoke() = RemoteConfig.INSTANCE.getLong("button_success_action").toInt()
}
