package com.obrinex.bigfont.model

/**
 * One row of browsing history, keyed by url; isChecked marks the row for bulk deletion.
 */
data class HistoryBrowserModel(
    val url: String,
    val title: String? = null,
    val iconUrl: String? = null,
    var isChecked: Boolean = false,
    val timeAdded: Long = System.currentTimeMillis()
)
