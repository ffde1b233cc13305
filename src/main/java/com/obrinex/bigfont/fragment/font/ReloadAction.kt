/*
 * A callback that navigates the given fragment back when it is invoked.
 */
package com.obrinex.bigfont.fragment.font

internal class ReloadAction(private val fragment: SuccessFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateBack()
    }
}
