/*
 * Kotlin receiver forms of the app.ext click debouncer, plus a pulse animation that repeats
 * without end. JvmName makes Java see these functions as a class named ViewExtKt in this package.
 */
@file:JvmName("ViewExtKt")

package app.extensions

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View

/** Taps closer together than app.ext's interval count once. */
fun View.setSafeClickListener(onClick: (View) -> Unit) = app.ext.ViewExtKt.setSafeClickListener(this, onClick)

/** Draws the eye to a call-to-action: the view pulses in size, without end. */
fun View.startShineLoop() {
    ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.05f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.05f)
    ).apply {
        // Each leg takes 700 ms and REVERSE plays it back, so one grow-and-shrink cycle lasts 1400
        // ms.
        duration = 700
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
        start()
    }
}
