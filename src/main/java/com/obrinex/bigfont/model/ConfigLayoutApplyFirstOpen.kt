/*
 * Gson-mapped enable flag and size, defaulting to disabled and 200.
 */
package com.obrinex.bigfont.model

import com.google.gson.annotations.SerializedName

data class ConfigLayoutApplyFirstOpen(
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("size")
    private val size: Int
) {
    constructor() : this(false, 200)

    fun getClampedSize(): Int {
        // Clamps into 50..300, so 400 gives 300.
        return size.coerceIn(50, 300)
    }
}
