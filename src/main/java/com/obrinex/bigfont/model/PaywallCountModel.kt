/*
 * Pairs a creation timestamp in epoch milliseconds with a mutable counter.
 */
package com.obrinex.bigfont.model

data class PaywallCountModel(
    val date: Long = System.currentTimeMillis(),
    var count: Int = 0
)
