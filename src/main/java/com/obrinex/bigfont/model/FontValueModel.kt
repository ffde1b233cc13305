/*
 * Holds four integer font size levels, rising from 100 to 260.
 */
package com.obrinex.bigfont.model

data class FontValueModel(
    val normal: Int = 100,
    val big: Int = 120,
    val veryBig: Int = 180,
    val biggest: Int = 260
)
