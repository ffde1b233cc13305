/*
 * Builds the Big Font page. It binds the host activity as view model and gives each preset row a
 * click carrying its position. On setup and on every return to the page, FontFragmentHelper marks
 * the row that matches the stored size.
 */
package font

import android.view.View
import app.databinding.FontSizeBinding
import app.mainscreen.FontSizeViewModel
import app.res.ViewIds
import app.ui.base.BaseBindingFragment

/**
 * The Big Font page of the main screen: four preset sizes, the "adjust" button to the custom size
 * screen, the missing-permission note and the welcome line shown after quick mode. The main
 * activity is the page's view model.
 */
class FontFragment : BaseBindingFragment<FontSizeBinding>(FontSizeBinding::inflate) {

    /** The preset rows in the order of their positions. */
    val presetRows: List<View>
        get() = PRESET_ROW_IDS.map { binder.toolbarBinding.root.findViewById<View>(it)!! }

    override fun setupView() {
        // The cast throws unless the host activity implements FontSizeViewModel.
        val viewModel = requireActivity() as FontSizeViewModel
        binder.setViewModel(viewModel)
        presetRows.forEachIndexed { position, row ->
            row.setOnClickListener { viewModel.onFontSizeItemClick(position) }
        }
        FontFragmentHelper.refreshViews(this)
    }

    override fun onResumeAgain() {
        FontFragmentHelper.refreshViews(this)
    }

    companion object {
        /**
         * Positions here must line up with PRESET_SIZES: for example, btnClear at position 2
         * stands for 180 percent.
         */
        val PRESET_ROW_IDS = listOf(ViewIds.btnNormal, ViewIds.btnComfort, ViewIds.btnClear, ViewIds.btnLarge)

        /** The preset sizes in percent, by position. */
        val PRESET_SIZES = listOf(100, 125, 180, 260)
    }
}
