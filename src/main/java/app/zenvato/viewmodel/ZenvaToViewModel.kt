/*
 * Wraps three DAOs for the browser screens. It exposes history, searches and saved pages as flows
 * or LiveData. Writes run either as launched jobs on a one-at-a-time IO dispatcher or as suspend
 * calls in the caller's coroutine. iconUrl is shared state: whatever it holds when insertHistory
 * or insertShortCut runs is stored with the row.
 */
package app.zenvato.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.HistoryItem
import com.obrinex.bigfont.database.HistoryDao
import com.obrinex.bigfont.database.SearchDao
import com.obrinex.bigfont.database.ShortCutDao
import com.obrinex.bigfont.model.HistoryBrowserModel
import com.obrinex.bigfont.model.SearchModel
import com.obrinex.bigfont.model.ShortCutModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Big News data for the browser, the history page and the saved pages: searches, visited pages
 * and bookmarks, kept in the Room tables.
 */
class ZenvaToViewModel(
    private val context: Context,
    private val searchDao: SearchDao,
    private val shortCutDao: ShortCutDao,
    private val historyDao: HistoryDao
) : ViewModel() {

    /** The icon that the page being shown reported (JsBridge); stored with its history row and bookmark. */
    var iconUrl: String? = null

    /** Visited pages, newest first; a page that is also saved is marked bookmarked. */
    val historyItems: Flow<List<HistoryItem>> =
        historyDao.getAllFlow().combine(shortCutDao.getAllWebShortcutsFlow()) { rows, saved ->
            val savedUrls = saved.map { it.url }.toSet()
            // The list is rebuilt whenever either table emits. For example, history rows a and b,
            // with b newer and only a saved, give b unbookmarked then a bookmarked.
            rows.sortedByDescending { it.timeAdded }.map {
                HistoryItem(it.url, it.title, it.timeAdded, it.url in savedUrls, it.isChecked, it.iconUrl)
            }
        }

    /**
     * emptyState and selectedCount each collect the history flow separately, only while they have
     * active observers.
     */
    val emptyState: LiveData<Boolean> = historyDao.getAllFlow().map { it.isEmpty() }.asLiveData()

    /**
     * Gives 0 when no row is checked or the table is empty.
     */
    val selectedCount: LiveData<Int> = historyDao.getAllFlow().map { rows -> rows.count { it.isChecked } }.asLiveData()

    /** Recent searches; SearchAdapter puts the newest first. */
    val searchItems: Flow<List<SearchModel>> = searchDao.getAllFlow()

    /** Saved pages (bookmarks of web addresses). */
    val savedPages: Flow<List<ShortCutModel>> = shortCutDao.getAllWebShortcutsFlow()

    /** One write at a time, in the order asked: a delete runs before the selection it ends is cleared. */
    private val writes = Dispatchers.IO.limitedParallelism(1)

    private fun launchIo(block: suspend () -> Unit) {
        // Jobs are cancelled along with the ViewModel, so a write still queued behind others when
        // the screen closes may never run.
        viewModelScope.launch(writes) { block() }
    }

    /** The item carries its new check state. */
    fun toggleItem(item: HistoryItem) = launchIo { historyDao.updateCheckedState(item.url, item.isChecked) }

    fun checkAllItems() = launchIo { historyDao.checkAll() }

    fun uncheckAllItems() = launchIo { historyDao.uncheckAll() }

    fun clearSelection() = launchIo { historyDao.uncheckAll() }

    /** Deletes the checked rows only. */
    fun deleteItems() = launchIo { historyDao.deleteItems() }

    fun saveItem(item: HistoryItem) = launchIo {
        // The row takes its icon from the item rather than from iconUrl, so it keeps the icon
        // recorded in history.
        shortCutDao.insert(ShortCutModel(url = item.url, title = item.title, iconUrl = item.iconUrl))
    }

    fun removeSavedPage(url: String) = launchIo { shortCutDao.deleteByUrl(url) }

    /**
     * The suspend functions from here down run in the caller's coroutine, outside the
     * single-writer queue, so their order relative to the queued writes is not fixed.
     */
    suspend fun insertSearch(search: SearchModel) {
        searchDao.insert(search)
    }

    suspend fun deleteSearch(search: SearchModel) {
        searchDao.delete(search)
    }

    suspend fun insertHistory(url: String, title: String?, query: String?) {
        // iconUrl is read when this runs, so it must already hold the current page's icon;
        // otherwise the row gets an old or null one.
        historyDao.insert(HistoryBrowserModel(url = url, title = title, iconUrl = iconUrl))
    }

    /**
     * True when a saved row has exactly this url.
     */
    suspend fun checkBookmark(url: String): Boolean = shortCutDao.getByUrl(url) != null

    suspend fun insertShortCut(url: String, title: String?, query: String?) {
        shortCutDao.insert(ShortCutModel(url = url, title = title, iconUrl = iconUrl))
    }

    /**
     * Same deletion as removeSavedPage, but the caller awaits it.
     */
    suspend fun removeByUrl(url: String) {
        shortCutDao.deleteByUrl(url)
    }
}
