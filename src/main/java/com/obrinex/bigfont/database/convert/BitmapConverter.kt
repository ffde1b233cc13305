/*
 * Converts between a Bitmap and PNG bytes for storage, and null passes through unchanged both
 * ways; PNG is lossless, so the quality argument has no effect.
 */
package com.obrinex.bigfont.database.convert

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

/**
 * Stores a tab's preview bitmap as a PNG blob and reads it back.
 */
class BitmapConverter {
    fun fromBitmap(bitmap: Bitmap?): ByteArray? {
        if (bitmap == null) return null
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }

    fun toBitmap(bytes: ByteArray?): Bitmap? =
        bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
}
