/*
 * Provides launch helpers for lifecycle and ViewModel scopes, on the scope's default dispatcher or
 * on IO, plus delayed callbacks built on them. The resumed helpers wait, suspend until the
 * lifecycle is at least RESUMED, then recheck that the host is still alive before calling back.
 * awaitReadySignal polls a condition from IO and then takes the same resumed path.
 */
package app.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withResumed
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun Fragment.lifecycleScopeFragment(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch {
	block()
}

fun AppCompatActivity.lifecycleScopeActivity(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch {
	block()
}

fun Fragment.lifecycleScopeIOFragment(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(Dispatchers.IO) {
	block()
}

fun AppCompatActivity.lifecycleScopeIOActivity(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(Dispatchers.IO) {
	block()
}

fun Fragment.runAfterResumedFragment(delayMillis: Long, onComplete: () -> Unit) = lifecycleScopeFragment {
	delay(delayMillis)
	lifecycle.withResumed {
		// withResumed's block cannot suspend, so a new coroutine in the outer scope carries the 50
		// ms delay; isAdded is checked again because the fragment may detach meanwhile.
		launch {
			delay(50)
			if (isAdded && activity != null) {
				onComplete()
			}
		}
	}
}

fun AppCompatActivity.runAfterResumedActivity(delayMillis: Long, onComplete: () -> Unit) = lifecycleScopeActivity {
	delay(delayMillis)
	lifecycle.withResumed {
		launch {
			delay(50)
			if (!isFinishing && !isDestroyed) {
				onComplete()
			}
		}
	}
}

fun ViewModel.viewModelScope(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
	block()
}

fun ViewModel.viewModelScopeIO(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(Dispatchers.IO) {
	block()
}

fun AppCompatActivity.whenResumed(delayMillis: Long, onComplete: () -> Unit) = lifecycleScopeActivity {
	// Unlike runAfterResumedActivity, onComplete runs directly inside withResumed with no later
	// liveness check.
	if (isFinishing || isDestroyed) return@lifecycleScopeActivity
	if (delayMillis > 0) delay(delayMillis)
	lifecycle.withResumed {
		onComplete()
	}
}

fun AppCompatActivity.awaitReadySignal(
	timeoutSeconds: Int,
	condition: () -> Boolean,
	thresholdPercent: Int = 15,
	intervalMillis: Long = 100L,
	onComplete: () -> Unit
) =
	lifecycleScopeIOActivity {
		val timeoutMillis = timeoutSeconds * 1000L
		// Example: 10 seconds at 15 percent gives a 10000 ms timeout and a 1500 ms threshold, so a
		// condition that turns true at 400 ms keeps polling until 1500 ms.
		val thresholdMillis = timeoutMillis * thresholdPercent / 100
		val startTime = System.currentTimeMillis()

		// Poll the condition until it is ready past the threshold, or the timeout elapses
		while (isActive) {
			val elapsedTime = System.currentTimeMillis() - startTime
			// The condition is read on the main thread on each poll.
			val result = withContextMain { condition() }

			if (result && elapsedTime >= thresholdMillis) break
			// Timing out still falls through to onComplete, even if the condition never held.
			if (elapsedTime >= timeoutMillis) break

			delay(intervalMillis)
		}

		withContextMain {
			lifecycle.withResumed {
				this@awaitReadySignal.lifecycleScopeActivity {
					delay(50)
					if (!isFinishing && !isDestroyed) {
						onComplete()
					}
				}
			}
		}
	}

suspend fun <T> withContextMain(block: suspend CoroutineScope.() -> T): T {
	return withContext(Dispatchers.Main) {
		block()
	}
}
