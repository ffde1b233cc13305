package com.obrinex.bigfont.model.remoteConfig

/**
 * These defaults are used when no values are given: min 90, max 220.
 */
data class FreeSizeConfigModel(val min: Int = 90, val max: Int = 220)
