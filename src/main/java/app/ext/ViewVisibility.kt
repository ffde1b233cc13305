/*
 * Kotlin extensions that set a view to VISIBLE or GONE, and start an activity by class from any
 * Context with a plain Intent that carries no flags or extras.
 */
package app.ext

import android.content.Context
import android.content.Intent
import android.view.View

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

/**
 * Takes the view out of the layout (GONE), as its callers use it for the part that gives way.
 */
fun View.setViewVisible() {
    visibility = View.GONE
}

fun Context.launchActivity(activityClass: Class<*>) {
    startActivity(Intent(this, activityClass))
}
