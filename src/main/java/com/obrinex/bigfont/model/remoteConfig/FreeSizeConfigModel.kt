package com.obrinex.bigfont.model.remoteConfig

/**
 * These defaults are used when no values are given: max 90, min 220.
 */
data class FreeSizeConfigModel(val max: Int = 90, val min: Int = 220)
