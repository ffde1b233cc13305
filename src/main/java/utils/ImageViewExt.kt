/*
 * Lets Kotlin code load a drawable resource as an ImageView call.
 */
package utils

import android.widget.ImageView
import androidx.annotation.DrawableRes

fun ImageView.load(@DrawableRes resId: Int) = ImageLoader.load(this, resId)
