/*
 * Extension that focuses a view and then asks for the soft keyboard.
 */
package keyboard

import android.view.View
import android.view.inputmethod.InputMethodManager

/** Gives the view the focus and opens the soft keyboard on it. */
fun View.focusAndShowKeyboard() {
    requestFocus()
    // Posted so the request runs after the focus change settles; an immediate call can be ignored.
    post {
        val imm = context.getSystemService(InputMethodManager::class.java)
        imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
