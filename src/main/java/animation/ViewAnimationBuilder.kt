/*
 * Sets a start offset, 40 px below or 40 px to the left (both if both are called), then animates
 * alpha to 1 and both translations to 0 over 300 ms unless changed.
 */
package animation

import android.view.View

/** A fade-in of one view: from below (entrance) or from the side (alternateEntrance). */
class ViewAnimationBuilder private constructor(private val view: View) {
    private var fromX = 0f
    private var fromY = 0f
    private var millis = 300L

    fun entrance() = apply { fromY = 40f }

    fun alternateEntrance() = apply { fromX = -40f }

    fun duration(millis: Long) = apply { this.millis = millis }

    fun start() {
        // The view is reset to the offset first, so calling start again replays the whole
        // entrance.
        view.alpha = 0f
        view.translationX = fromX
        view.translationY = fromY
        view.animate().alpha(1f).translationX(0f).translationY(0f).setDuration(millis).start()
    }

    companion object {
        @JvmStatic
        fun of(view: View) = ViewAnimationBuilder(view)
    }
}
