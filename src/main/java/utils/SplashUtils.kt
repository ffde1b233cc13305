/*
 * Coroutine helpers bound to a LifecycleOwner's scope, so their work stops when the owner is
 * destroyed. It also holds one preference write and one view helper.
 */
package utils

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.PreferenceUtils

/** Runs the works in the owner's lifecycle scope (on the main thread); cancelled when it is destroyed. */
fun LifecycleOwner.launchWorks(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)

/** Runs the block after [millis] ms, unless the owner is destroyed first. */
fun LifecycleOwner.delayThen(millis: Long, block: () -> Unit): Job = lifecycleScope.launch {
    // delay can be cancelled, so destroying the owner during the wait means the block never runs.
    delay(millis)
    block()
}

/** Checks [condition] up to [times] times, 500 ms apart, and runs the block once it holds or the tries run out. */
fun LifecycleOwner.repeatUntil(times: Int, condition: () -> Boolean, block: () -> Unit): Job = lifecycleScope.launch {
    var tries = 0
    // For example, times 3 with the condition never holding checks it 3 times with two 500 ms
    // waits, then runs the block; times 0 or 1 checks it once without waiting.
    while (!condition() && ++tries < times) delay(500)
    block()
}

/**
 * Suspends until the block has run on the main thread.
 */
suspend fun runOnMain(block: () -> Unit) = withContext(Dispatchers.Main) { block() }

fun Context.updateSharePref(key: String, value: Boolean) = PreferenceUtils.putBoolean(this, key, value)

fun View.hide() {
    visibility = View.GONE
}
