/*
 * Kotlin view helper that Java callers see as ViewExtensions.gone(view).
 */
@file:JvmName("ViewExtensions")

package extensions

import android.view.View

fun View.gone() {
    visibility = View.GONE
}
