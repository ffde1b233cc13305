/*
 * Stateless helpers that the Big Font page and its host call. Each one returns early when the
 * fragment's view isn't ready, so calls made before setup or after the view is gone are ignored.
 */
package font

import app.util.WriteSettingsHelper
import util.PreferenceUtils

/**
 * What the main screen does to its Big Font page: refresh it from the stored size and the
 * permission, mark a preset, and follow the welcome line that quick mode leaves.
 */
object FontFragmentHelper {

    /**
     * Marks the preset that equals the stored size (none for a custom size) and shows the
     * missing-permission note until the permission is granted and recorded.
     */
    fun refreshViews(fragment: FontFragment) {
        if (!fragment.viewReady) return
        val context = fragment.requireContext()
        // Gives -1 when nothing is stored. A custom size not in PRESET_SIZES also makes indexOf
        // give -1, so markOption clears every row. For example, a stored 180 gives index 2 and
        // marks btnClear.
        val current = PreferenceUtils.getInt(context, "key_current_font_size", -1)
        markOption(fragment, FontFragment.PRESET_SIZES.indexOf(current))
        // The note hides only when both the system write-settings permission and the stored
        // request result are true.
        val granted = WriteSettingsHelper.INSTANCE.canWrite(context) &&
            PreferenceUtils.getBoolean(context, "key_state_result_request", false)
        fragment.binder.missPermissionText.visibility = if (granted) android.view.View.GONE else android.view.View.VISIBLE
    }

    /** Marks the preset at position after it was chosen. */
    fun selectOption(fragment: FontFragment, position: Int) {
        if (!fragment.viewReady) return
        markOption(fragment, position)
    }

    /** Brings the welcome line that quick mode filled into view. */
    fun onWelcomeShown(fragment: FontFragment) {
        if (!fragment.viewReady) return
        fragment.binder.scrollView.smoothScrollTo(0, 0)
    }

    private fun markOption(fragment: FontFragment, position: Int) {
        fragment.presetRows.forEachIndexed { index, row -> row.isSelected = index == position }
    }
}
