/*
 * Kotlin view extensions, compiled into the Java class ViewExtKt for Java callers.
 */
@file:JvmName("ViewExtKt")

package utils

import android.view.View

/** Taps closer together than app.ext's interval count once. */
fun View.setOnSafeClickListener(onClick: (View) -> Unit) = app.ext.ViewExtKt.setSafeClickListener(this, onClick)

fun View.enableView() {
    isEnabled = true
}
