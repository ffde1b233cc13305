/*
 * Every public entry point ends in Log.d under one tag; the aliases and the instance and tracker
 * fields, both the object itself, let Java and Kotlin callers keep whichever name they call.
 */
package analytics

import android.os.Bundle
import android.util.Log

/**
 * The app's event log. No analytics service is served here, so each event, with its parameters,
 * goes to the Android log under the tag "Analytics".
 */
object Analytics {
    private const val TAG = "Analytics"

    @JvmField
    val instance: Analytics = this

    @JvmField
    val tracker: Analytics = this

    @JvmStatic
    fun logEvent(name: String) {
        Log.d(TAG, name)
    }

    @JvmStatic
    fun logEventWithBundle(name: String, params: Bundle) {
        // Maps each bundle key to its value, so an event open with screen=main in its bundle logs
        // as open {screen=main}.
        Log.d(TAG, "$name ${params.keySet().associateWith { params.get(it) }}")
    }

    @JvmStatic
    fun logEventWithParam(name: String, param: String, value: Any?) {
        Log.d(TAG, "$name {$param=$value}")
    }

    @JvmStatic
    fun logEventParam(name: String, param: String, value: Any?) = logEventWithParam(name, param, value)

    @JvmStatic
    fun track(name: String) = logEvent(name)

    @JvmStatic
    fun log(name: String) = logEvent(name)

    @JvmStatic
    fun log_event(name: String) = logEvent(name)
}
