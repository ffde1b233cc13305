/*
 * Each setter returns the chain through apply, so calls are strung from fadeIn(...) and closed by
 * start(). prepare should come first for the fade to be seen, since start only animates alpha up
 * to 1.
 */
package animation

import android.view.View

/**
 * A fade-in of some views, set up with prepare(), held back by delay(), followed by then(), and
 * run by start().
 */
class AnimationChain private constructor(private val views: List<View>) {
    private var startDelay = 0L
    private var endAction: () -> Unit = {}

    /** Makes the views transparent and visible, ready to fade in. */
    fun prepare() = apply {
        views.forEach {
            it.alpha = 0f
            it.visibility = View.VISIBLE
        }
    }

    fun delay(millis: Long) = apply { startDelay = millis }

    fun then(action: () -> Unit) = apply { endAction = action }

    /** Fades the views in over 300 ms after the delay, then runs the action once. */
    fun start() {
        // All views share one delay and duration, so the last view's end action fires when the
        // whole fade is done, and only it runs the chain's action.
        views.forEachIndexed { index, view ->
            view.animate().alpha(1f).setStartDelay(startDelay).setDuration(300L)
                .withEndAction { if (index == views.lastIndex) endAction() }
                .start()
        }
    }

    companion object {
        fun fadeIn(vararg views: View) = AnimationChain(views.toList())
    }
}
