/*
 * Shows browsing history as a list grouped by calendar day. Each group has a header reading today,
 * yesterday or a dd/MM/yyyy date, followed by that day's entries newest first, each flagged as a
 * favorite or not. onCreate collects the repository's history flow within the fragment's lifecycle
 * and rebuilds the whole list on each emission, then hands it to the adapter and sets the clear
 * button's visibility. If the button cannot be reached yet, that update is kept in
 * pendingButtonUpdate and run in onViewCreated, which also wires the buttons and the RecyclerView.
 */
package com.obrinex.bigfont.fragment.web

import adapters.HistoryAdapter
import analytics.logEvent
import android.graphics.Rect
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.java.KoinJavaComponent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import base.BaseFragment
import com.obrinex.bigfont.R
import com.obrinex.bigfont.model.HistoryBrowserModel
import common.showToast
import databinding.FragmentHistoryBinding
import extensions.visible
import items.HistoryEntryItem
import items.HistoryHeaderItem
import items.HistoryListItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import repository.FavoriteRepository
import repository.HistoryRepository
import utils.dp

class HistoryFragment : BaseFragment() {
    private val adapter: HistoryAdapter by lazy {
        // Created on first use and kept in a fragment field, so the same adapter is attached again
        // if the view is recreated.
        HistoryAdapter(OnHistoryItemClick(this), OnHistoryFavoriteClick(this))
    }

    private val historyRepository = KoinJavaComponent.inject<HistoryRepository>(HistoryRepository::class.java)
    private val favoriteRepository = KoinJavaComponent.inject<FavoriteRepository>(FavoriteRepository::class.java)
    /**
     * Fetched once, on first access inside onCreate, and reused by that single collector.
     */
    private val historyFlow by lazy { historyRepository.value.getHistory() }
    /**
     * Holds only the most recent deferred visibility update, so a later failure replaces an
     * earlier one.
     */
    private var pendingButtonUpdate: (() -> Unit)? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentHistoryBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // collectLatest cancels a rebuild still in progress when a newer list arrives, so only
            // the newest list reaches the adapter.
            historyFlow.collectLatest { list: List<HistoryBrowserModel> ->
                val data = ArrayList<HistoryListItem>()

                // Groups by day in the default time zone, so entries at 23:59 and 00:01 fall into
                // two groups. groupBy keeps keys in first-seen order, so the order of the groups
                // follows the incoming list.
                list.groupBy {
                    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(it.timeAdded)
                }.forEach { (date, items) ->
                    val headerLabel = when {
                        // Any item works for the label because every item in a group shares the
                        // same day.
                        DateUtils.isToday(items.first().timeAdded) -> getString(R.string.label_today)
                        isYesterday(items.first().timeAdded) -> getString(
                            R.string.label_yesterday
                        )

                        else -> date
                    }

                    val headerModel = HistoryHeaderItem(headerLabel)
                    data.add(headerModel)


                    // Sorting happens only within a group and puts the most recent visit first.
                    val sorted: List<HistoryBrowserModel> =
                        items.sortedByDescending { b: HistoryBrowserModel -> b.timeAdded }
                    sorted.forEach { item: HistoryBrowserModel ->
                        val url: String = item.url
                        val title: String = item.title.orEmpty()
                        val timeAdded: Long = item.timeAdded

                        // Runs one repository lookup per history entry on every emission. The
                        // entry counts as a favorite when at least one match comes back.
                        val favorites = favoriteRepository.value.findByUrl(item.url)
                        val isFavorite: Boolean = favorites.isNotEmpty()
                        val favoriteModel =
                            HistoryEntryItem(url, title, timeAdded, isFavorite)
                        data.add(favoriteModel)
                    }
                }


                // The differ compares this list with the previous one, so unchanged rows are not
                // rebound.
                adapter.differ.submitList(data)
                // Shows the toast on every emission that produces an empty list.
                if (data.isEmpty()) {
                    showToast(R.string.message_history_empty, this@HistoryFragment)
                }
                try {
                    val btnClearHistory = (binding as FragmentHistoryBinding).btnClearHistory
                    if (data.isNotEmpty()) {
                        btnClearHistory.visible()
                    } else {
                        // INVISIBLE hides the button but keeps its layout space, unlike GONE.
                        btnClearHistory.visibility = View.INVISIBLE
                    }
                } catch (e: Exception) {
                    // Binding not available yet — apply the update in onViewCreated
                    pendingButtonUpdate = {
                        val btnClearHistory = (binding as FragmentHistoryBinding).btnClearHistory
                        if (data.isNotEmpty()) {
                            btnClearHistory.visible()
                        } else {
                            btnClearHistory.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares year and day-of-year with the current time minus one day. On the first day of a
     * year, yesterday moves to the last day of the previous year, so both fields still match
     * across the boundary.
     */
    private fun isYesterday(timeInMillis: Long): Boolean {
        val date = Calendar.getInstance()
        val yesterday = Calendar.getInstance()
        date.timeInMillis = timeInMillis
        yesterday.add(Calendar.DAY_OF_YEAR, -1)
        return date.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
            date.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)
    }


    override fun onResume() {
        super.onResume()
        // Logs the event on every resume, including a return from another screen.
        logEvent(null, "HistoryScr_Show")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentHistoryBinding).apply {
            // Applies a visibility update that onCreate could not apply earlier.
            pendingButtonUpdate?.invoke()
            btnBack.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            btnClearHistory.setOnClickListener {
                lifecycleScope.launch {
                    // The list is not emptied here; the screen changes only through what the
                    // collected history flow emits.
                    historyRepository.value.clearHistory()
                }
            }
            with((binding as FragmentHistoryBinding).rcvHistory) {
                adapter = this@HistoryFragment.adapter
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    // Padding 16 dp
                    private val padding = 16f.dp

                    // Example with three items and padding p: item 0 gets top 0, items 1 and 2 get
                    // top p, item 2 also gets bottom p, and every item gets p on both sides. A
                    // view without an adapter position (-1) is treated as neither first nor last.
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // Lấy vị trí của item trong adapter
                        val position = parent.getChildAdapterPosition(view)

                        // Đặt padding mặc định là 0 cho tất cả item
                        var top = 0
                        var bottom = 0

                        // Áp dụng padding top cho mọi item trừ item đầu tiên
                        if (position != 0) top = padding
                        // Áp dụng padding bottom cho item cuối cùng
                        if (position == this@HistoryFragment.adapter.itemCount - 1) bottom = padding

                        // Padding trái/phải luôn bằng padding cho tất cả item
                        val sides = padding
                        // Đặt padding cho item
                        outRect.set(sides, top, sides, bottom)
                    }
                })


            }

        }
    }

}
