/*
 * A null bundle logs the bare name; any bundle, even an empty one, logs its map.
 */
package analytics

import android.os.Bundle

/**
 * Logs an event through Analytics, with its parameters when it has any.
 */
fun logEvent(name: String, params: Bundle?) {
    if (params == null) Analytics.logEvent(name) else Analytics.logEventWithBundle(name, params)
}
