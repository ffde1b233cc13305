package com.obrinex.bigfont.model

import android.graphics.drawable.Drawable

/**
 * An installed app that can be launched; totalUsageTime orders the search results, most used
 * first.
 */
data class AppInfoModel(
    val appName: String,
    val appIcon: Drawable?,
    val packageName: String,
    val totalUsageTime: Long = 0
)
