/*
 * A ListAdapter whose rows show a page's title, address, icon, bookmark state and check state. It
 * works in two modes chosen by selectMode: in normal mode the bookmark icon shows and a row tap
 * opens the page, and in selection mode the check box replaces it and a row tap toggles the check.
 * Callers register the three listeners and later push new lists; the adapter never changes an item
 * itself.
 */
package ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemHistoryZenvatoBinding
import app.res.DrawableIds
import app.ui.HistoryItem
import utils.ImageLoader

/**
 * The history list of the Big News page (the adapter that the HistoryFragment scope provides):
 * a tap opens the page, the bookmark icon saves it, and in selection mode the check box marks the
 * row for deletion.
 */
class HistoryRepository : ListAdapter<HistoryItem, HistoryRepository.Holder>(Diff) {

    private var onItemClick: ((HistoryItem) -> Unit)? = null
    private var onSaveClick: ((HistoryItem) -> Unit)? = null
    private var onItemCheckChanged: ((HistoryItem, Boolean) -> Unit)? = null
    /**
     * Shared by every row, so changing it requires rebinding all rows.
     */
    private var selectMode = false

    fun setOnItemClick(listener: (HistoryItem) -> Unit) {
        onItemClick = listener
    }

    fun setOnSaveClick(listener: (HistoryItem) -> Unit) {
        onSaveClick = listener
    }

    fun setOnItemCheckChanged(listener: (HistoryItem, Boolean) -> Unit) {
        onItemCheckChanged = listener
    }

    /** Shows or hides the check boxes. */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectMode(enabled: Boolean) {
        // The guard avoids a full rebind when the mode does not change.
        if (selectMode != enabled) {
            selectMode = enabled
            // A full refresh is needed because every visible row's check box and bookmark
            // visibility depend on the mode, not on the items.
            notifyDataSetChanged()
        }
    }

    /**
     * Same as setSelectMode, under a second name.
     */
    fun setSelectionMode(enabled: Boolean) = setSelectMode(enabled)

    fun getCount(): Int = itemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemHistoryZenvatoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // A null or blank title falls back to the address, so a row is never left without a
            // title.
            tvTitle.text = if (item.title.isNullOrBlank()) item.url else item.title
            tvDes.text = item.url
            // A blank icon address shows the placeholder directly instead of starting a load that
            // would only fail.
            if (item.iconUrl.isNullOrBlank()) {
                ivIcon.setImageResource(DrawableIds.pl_shortcut)
            } else {
                ImageLoader.load(ivIcon, item.iconUrl, DrawableIds.pl_shortcut)
            }
            savePages.setImageResource(
                if (item.isBookmarked) DrawableIds.ic_bookmark_news_search_selected
                else DrawableIds.ic_bookmark_news_search_unselected
            )
            // In selection mode the check box shows and the bookmark is hidden, and the other way
            // round outside it.
            checkbox.visibility = if (selectMode) View.VISIBLE else View.GONE
            checkbox.setImageResource(
                if (item.isChecked) DrawableIds.ic_check_box_history_selected
                else DrawableIds.ic_check_box_history_unselected
            )
            savePages.visibility = if (selectMode) View.GONE else View.VISIBLE
            // Listeners are set again on each bind, so a recycled holder acts on the item it now
            // shows rather than on an older one.
            savePages.setOnClickListener { onSaveClick?.invoke(item) }
            // Passes the requested new state; the icon changes only when a list holding the
            // updated item is bound again.
            checkbox.setOnClickListener { onItemCheckChanged?.invoke(item, !item.isChecked) }
            root.setOnClickListener {
                if (selectMode) onItemCheckChanged?.invoke(item, !item.isChecked) else onItemClick?.invoke(item)
            }
        }
    }

    class Holder(val binding: ItemHistoryZenvatoBinding) : RecyclerView.ViewHolder(binding.root)

    private object Diff : DiffUtil.ItemCallback<HistoryItem>() {
        /**
         * A row counts as the same entry while its address stays the same; a change in any other
         * field redraws it in place.
         */
        override fun areItemsTheSame(oldItem: HistoryItem, newItem: HistoryItem) = oldItem.url == newItem.url

        override fun areContentsTheSame(oldItem: HistoryItem, newItem: HistoryItem) = oldItem == newItem
    }
}
