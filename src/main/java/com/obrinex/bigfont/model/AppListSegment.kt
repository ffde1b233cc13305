package com.obrinex.bigfont.model

/**
 * The Big Icons page's two grids: the recently used apps and the other installed apps.
 */
data class AppListSegment(
    val recentlyUsed: List<AppInfoModel>,
    val allOtherApps: List<AppInfoModel>
)
