/*
 * An FAQ entry made of string resources, with a mutable expanded flag.
 */
package com.obrinex.bigfont.model

import androidx.annotation.StringRes

/**
 * One FAQ row: a question and its answer as string resources, and whether the answer is shown.
 */
data class FAQModel(
    val id: Int,
    val key: String,
    @StringRes val question: Int,
    @StringRes val answer: Int
) {
    /**
     * It is declared in the body, so it isn't part of equals, hashCode or copy.
     */
    var isExpand: Boolean = false
}
