/*
 * Bundles an app's display name, icon and package name into one value.
 */
package com.obrinex.bigfont.model

import android.graphics.drawable.Drawable

data class AppInfo(
    val name: String,
    val icon: Drawable,
    val packageName: String
)
