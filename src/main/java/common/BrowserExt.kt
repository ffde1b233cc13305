/*
 * Small helpers for views and screens: visibility switches, a post-layout hook, and coroutine
 * launches tied to a screen's lifecycle. launchTask and runAfterDelay are plain aliases of
 * launchInScope and runDelayed.
 */
package common

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** True when the app has a task besides this one (it was opened from another app's task). */
fun Activity.hasOtherTasks(): Boolean =
    (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).appTasks.size > 1

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Runs the block now if the view is laid out, else after its next layout. */
fun View.runOnLayout(block: () -> Unit) {
    doOnLayout { block() }
}

/** Runs on the main thread while the screen lives; cancelled when it is destroyed. */
fun LifecycleOwner.launchInScope(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch(block = block)
}

fun LifecycleOwner.launchTask(block: suspend CoroutineScope.() -> Unit) = launchInScope(block)

/**
 * The delay runs in the screen's scope, so destroying the screen first cancels it: a 500 ms delay
 * cut short at 300 ms never runs the block.
 */
fun LifecycleOwner.runDelayed(delayMillis: Long, block: () -> Unit) = launchInScope {
    delay(delayMillis)
    block()
}

fun LifecycleOwner.runAfterDelay(delayMillis: Long, block: () -> Unit) = runDelayed(delayMillis, block)
