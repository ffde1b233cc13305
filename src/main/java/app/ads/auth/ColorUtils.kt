/*
 * fromArgb hands back its argument unchanged, since an Android colour int already is an ARGB
 * value.
 */
package app.ads.auth

/**
 * Colour helpers of the house ads.
 */
class ColorUtils {
    companion object {
        /** The colour int of an ARGB value. */
        fun fromArgb(argb: Int): Int = argb
    }
}
