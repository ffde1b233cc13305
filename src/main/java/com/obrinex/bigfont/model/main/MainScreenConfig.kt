/*
 * Holds two settings: an Int that defaults to 1 and a nullable String that defaults to null.
 */
package com.obrinex.bigfont.model.main

data class MainScreenConfig(
    val sessionChangeTabScreen: Int = 1,
    val mainScreenConfig: String? = null
)
