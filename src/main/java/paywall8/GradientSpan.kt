/*
 * Character span that sets the text paint's shader to a given linear gradient, colouring covered
 * characters.
 */
package paywall8

import android.graphics.LinearGradient
import android.text.TextPaint
import android.text.style.CharacterStyle

class GradientSpan(
    private val gradient: LinearGradient
) : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
        tp.shader = gradient
    }
}
