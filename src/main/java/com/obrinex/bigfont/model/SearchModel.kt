package com.obrinex.bigfont.model

/**
 * A recent search text, keyed by the text itself.
 */
data class SearchModel(
    val txt: String,
    val timeAdded: Long = System.currentTimeMillis()
)
