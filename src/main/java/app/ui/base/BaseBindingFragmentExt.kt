/*
 * Gives Kotlin callers a default of false for finish on the fragment's startActivity helper,
 * passing null as its third argument.
 */
package app.ui.base

/** Starts [activityClass] from the host activity, which stays open unless [finish] is true. */
fun BaseBindingFragment<*>.startActivityAndMaybeFinish(activityClass: Class<*>, finish: Boolean = false) {
    startActivity(activityClass, finish, null)
}
