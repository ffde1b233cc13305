package com.obrinex.bigfont.fragment.font

import remote.ConfigStore

internal object ActionIdProvider : () -> Int {
    /**
     * Remote value is a long narrowed to Int; large values wrap.
     */
    override fun invoke() = ConfigStore.getInstance().getLong("button_success_action").toInt()
}
