package app.premium

/**
 * What a font-size request came to: FontSizeDialogUtils reports one of these to its caller.
 */
sealed class FontSizeState {
    /** The app may not write system settings yet. */
    data class NoPermission(val fontSize: Int) : FontSizeState()

    /** The size lies outside the free range and the user is not premium. */
    data class PremiumRequired(val fontSize: Int) : FontSizeState()

    /** The size was written to the system font scale. */
    data class Applied(val fontSize: Int) : FontSizeState()

    /** Writing the setting failed. */
    object Error : FontSizeState()
}
