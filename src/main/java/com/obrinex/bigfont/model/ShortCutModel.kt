package com.obrinex.bigfont.model

/**
 * A saved page or an app shortcut, keyed by url (a web address or an app's package name);
 * totalUsageTime orders the recently used apps.
 */
data class ShortCutModel(
    val url: String,
    val title: String? = null,
    val iconUrl: String? = null,
    val timeAdded: Long = System.currentTimeMillis(),
    val totalUsageTime: Long = 0
)
