/*
 * Extension that casts the application context to BigApplication.
 */
@file:JvmName("AppContextKt")

package app.ext

import android.content.Context
import com.obrinex.bigfont.application.BigApplication

fun Context.toBigApplication(): BigApplication = applicationContext as BigApplication
