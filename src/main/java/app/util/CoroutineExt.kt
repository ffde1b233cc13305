package app.util

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs [block] in the activity's lifecycle scope: it stops when the activity is destroyed. */
fun AppCompatActivity.launchOnActivity(block: suspend CoroutineScope.() -> Unit): Job? =
    if (isDestroyed) null else lifecycleScope.launch(block = block)

/** Runs [block] on the main thread. */
suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)
