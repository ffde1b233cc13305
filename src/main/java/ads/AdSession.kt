/*
 * Process-wide ad state in a Kotlin object: AdsSetup.initialize sets the flag that AdLoader reads,
 * and AdLoader's show callbacks stamp the time.
 */
package ads

import android.os.SystemClock

/**
 * The ad SDK's state for the whole process: whether it has been initialized (AdsSetup), and when
 * a full-screen ad was last on screen.
 */
object AdSession {
    /**
     * Volatile, so a read on another thread sees markInitialized's write.
     */
    @Volatile
    private var initialized = false

    /** Elapsed realtime of the last full-screen ad shown or dismissed; 0 before any. */
    var lastActiveAt = 0L
        private set

    fun isInitialized(): Boolean = initialized

    fun markInitialized() {
        initialized = true
    }

    fun markActive() {
        lastActiveAt = SystemClock.elapsedRealtime()
    }
}
