/*
 * Extension functions on HistoryFragment drive the browsing-history screen. registerCallback
 * pushes viewModel.historyItems into the list adapter held in `repository` and observes the
 * empty-state and selected-count values, which feed updateEmptyState and updateSelectedCount.
 * setupAdapter routes item clicks, save clicks and check changes to openHistoryLink,
 * saveHistoryItem and toggleItemSelection, which call viewModel and log analytics events.
 * exitSelectionMode resets the selection flags, the header views and the adapter's mode. Most
 * functions return early when the fragment is not added.
 */
@file:JvmName("HistoryFragmentExKt")

package app.history

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.Analytics
import app.ext.hideView
import app.ext.launchActivity
import app.ext.setViewVisible
import app.ext.showView
import app.mainscreen.setBottomNavVisible
import app.res.ColorIds
import app.res.DrawableIds
import app.res.StringIds
import app.ui.HistoryItem
import app.ui.base.BaseActivity
import com.obrinex.bigfont.screens.zenvaToSearch.ZenvaToSearchActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun HistoryFragment.registerCallback() {
    if (!isAdded) {
        return
    }
    // Scoped to the view lifecycle so collection ends with the view; collectLatest drops handling
    // of an older list when a newer one arrives.
    viewLifecycleOwner.lifecycleScope.launch {
        viewModel.historyItems.collectLatest {
            repository.submitList(it)
        }
    }

    viewModel.emptyState.observe(viewLifecycleOwner, ::updateEmptyState)
    viewModel.selectedCount.observe(viewLifecycleOwner, ::updateSelectedCount)
}

internal fun HistoryFragment.updateEmptyState(isEmpty: Boolean) = with(binding) {
    // Each branch swaps which of main and layoutEmptySaveLinks gets showView and which gets
    // setViewVisible.
    if(isEmpty) {
        main.setViewVisible()
        layoutEmptySaveLinks.showView()
    } else {
        main.showView()
        layoutEmptySaveLinks.setViewVisible()
    }
}

internal fun HistoryFragment.updateSelectedCount(count: Int) {
    // A positive count swaps layout1 for layout2 and enables delete with the selected colour; for
    // example, 3 puts "3" into the x_selected text.
    if (count > 0) {
        binding.layout1.hideView()
        binding.layout2.showView()
        binding.tvSelected.text = getString(StringIds.x_selected, count.toString())
        binding.ivCheckBox.setImageResource(DrawableIds.check_box_selected)
        with(binding.btnDelete) {
            setBackgroundColor(ContextCompat.getColor(context, ColorIds.CE2227))
            isEnabled = true
        }
    } else {
        binding.tvSelected.text = getString(StringIds.x_selected, count.toString())
        // Only a count of exactly zero disables delete and resets the checkbox and colour; a
        // negative count changes just the text.
        if (count == 0) {
            binding.btnDelete.isEnabled = false
            binding.ivCheckBox.setImageResource(DrawableIds.check_box_unselected)
            with(binding.btnDelete) {
                setBackgroundColor(ContextCompat.getColor(context, ColorIds._494D51))
            }
        }
    }
}

internal fun HistoryFragment.setupAdapter() {
    // Callbacks and RecyclerView binding need an added fragment with a context and isFragmentReady
    // set.
    if (!isAdded || context == null || !isFragmentReady) {
        return
    }
    repository.setOnItemClick(::openHistoryLink)
    repository.setOnSaveClick(::saveHistoryItem)
    repository.setOnItemCheckChanged(::toggleItemSelection)
    with(binding.rcvHistory) {
        adapter = repository
        layoutManager = LinearLayoutManager(context)
    }
}

internal fun HistoryFragment.openHistoryLink(historyItem: HistoryItem) {
    // Clicks do nothing while isClearing is true; exitSelectionMode sets it back to false.
    if(!isClearing) {
        val intent = Intent(activity, ZenvaToSearchActivity::class.java)
        intent.putExtra("LOAD_URL", historyItem.url)
        startActivity(intent)
        Analytics.logEvent("NewsScr_History_Link_Clicked")
    }
}

internal fun HistoryFragment.saveHistoryItem(historyItem: HistoryItem) {
    viewModel.saveItem(historyItem)
    Analytics.logEvent("NewsScr_History_Saved_Clicked")
}

internal fun HistoryFragment.toggleItemSelection(toggledItem: HistoryItem, checked: Boolean) {
    // The positional copy keeps every value except the fifth, which becomes `checked`.
    viewModel.toggleItem(toggledItem.copy(toggledItem.url, toggledItem.title, toggledItem.timeAdded, toggledItem.isBookmarked, checked, toggledItem.iconUrl))
    Analytics.logEvent("NewsScr_HistoryClr_Select_Clicked")
}

internal fun HistoryFragment.exitSelectionMode() {
    if (!isAdded) {
        return
    }
    // Flags, bottom nav and select-all icon are reset before the views and adapter leave selection
    // mode.
    isClearing = false
    mainActivity?.setBottomNavVisible(true)
    selectAll = false
    binding.ivClear.setImageResource(DrawableIds.ic_select_all)
    viewModel.clearSelection()

    binding.layout1.showView()
    binding.layout2.hideView()
    binding.layoutDeleteBar.setViewVisible()

    with(repository) {
        setSelectionMode(false)
        viewModel.clearSelection()
    }
}

internal fun HistoryFragment.openNewsSearch() {
    if (!isAdded) {
        return
    }
    val ctx = context ?: return
    if (!isFragmentReady) {
        return
    }
    // launchActivity is reached through BaseActivity, so any other host returns without launching.
    val baseActivity = ctx as? BaseActivity<*> ?: return
    baseActivity.apply {
        launchActivity(
            ZenvaToSearchActivity::class.java
        )
    }
}
