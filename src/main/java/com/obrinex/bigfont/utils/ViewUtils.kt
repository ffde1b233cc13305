/*
 * Exposes the enableView extension as a plain top-level function.
 */
package com.obrinex.bigfont.utils

import android.view.View
import utils.enableView

fun enable(view: View) = view.enableView()
