/*
 * Seeds three history pages and one saved page, opens the Big News tab and then its History page,
 * and works through the history list. A tap opens a page in the browser, the save button saves it,
 * and select mode selects all, then none, then one row before deleting it after confirmation. Room
 * writes complete on their own threads, so every check on the list or the database goes through
 * MainTabs.await.
 */
package app.history

import android.os.Looper
import android.view.View
import app.mainscreen.MainTabs
import app.mainscreen.MainTabs.Companion.await
import com.obrinex.bigfont.database.HistoryDao
import com.obrinex.bigfont.database.ShortCutDao
import com.obrinex.bigfont.model.HistoryBrowserModel
import com.obrinex.bigfont.model.ShortCutModel
import com.obrinex.bigfont.screens.zenvaToSearch.ZenvaToSearchActivity
import dialog.DeleteConfirmDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ui.HistoryRepository

/** Big News from the start: main screen → Big News tab → History. */
@RunWith(RobolectricTestRunner::class)
class BigNewsHistoryTest {
    /**
     * Both DAOs come from the Koin container when the test instance is built.
     */
    private val history: HistoryDao = GlobalContext.get().get()
    private val saved: ShortCutDao = GlobalContext.get().get()

    /**
     * The list is measured and laid out at a fixed 1080 by 3000 so that it creates view holders;
     * before layout, findViewHolderForAdapterPosition has nothing to return.
     */
    private fun row(page: HistoryFragment, position: Int): HistoryRepository.Holder {
        val list = page.binding.rcvHistory
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 3000)
        return list.findViewHolderForAdapterPosition(position) as HistoryRepository.Holder
    }

    @Test
    fun historyOpensAndSavesPagesAndDeletesOnlyTheSelectedRowsAfterConfirming() {
        runBlocking {
            for ((i, url) in listOf("https://a.example", "https://b.example", "https://c.example").withIndex()) {
                history.insert(HistoryBrowserModel(url, url.substring(8, 9).uppercase(), null, false, 1000L + i))
            }
            // Saving b as a shortcut is what marks its history row as bookmarked.
            saved.insert(ShortCutModel("https://b.example", "B", null, 1, 0))
        }
        val tabs = MainTabs(2)
        val news = tabs.page as history.HistoryFragment
        news.binding.tvTabAll.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // History is the child fragment tagged "f2" inside the Big News page, created only after
        // the tab click.
        val page = news.childFragmentManager.findFragmentByTag("f2") as HistoryFragment
        val rows = page.repository
        await({ rows.currentList }) { it.size == 3 }
        // Rows appear newest first, so the order is c, b, a.
        assertEquals(listOf("https://c.example", "https://b.example", "https://a.example"), rows.currentList.map { it.url })
        assertEquals(listOf(false, true, false), rows.currentList.map { it.isBookmarked })

        row(page, 0).itemView.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ZenvaToSearchActivity::class.java.name, opened.component!!.className)
        assertEquals("https://c.example", opened.getStringExtra("LOAD_URL"))
        // Row 2 is a, which is not saved yet; the wait below lasts until the save reaches the
        // database.
        row(page, 2).binding.savePages.performClick()
        await({ runBlocking { saved.getByUrl("https://a.example") } }) { it != null }

        // Select mode: select all, then none, then one row; delete asks first.
        page.binding.tvCountThree.performClick()
        // Entering select mode hides the main screen's toolbar frame.
        assertNotEquals(View.VISIBLE, tabs.controller.get().binding.toolbarBinding.frameLayout.visibility)
        // ivClear toggles the selection: the first tap selects all three rows and the second
        // clears them.
        page.binding.ivClear.performClick()
        await({ page.binding.tvSelected.text.toString() }) { it.startsWith("3") }
        page.binding.ivClear.performClick()
        await({ rows.currentList }) { list -> list.none { it.isChecked } }
        await({ page.binding.tvSelected.text.toString() }) { it.startsWith("0") }
        // With nothing selected, delete stays disabled.
        assertEquals(false, page.binding.btnDelete.isEnabled)
        // Row 1 is b, so deleting removes only b.
        row(page, 1).binding.checkbox.performClick()
        await({ page.binding.btnDelete.isEnabled }) { it }
        page.binding.btnDelete.performClick()
        (ShadowDialog.getLatestDialog() as DeleteConfirmDialog).binding.btnYes.performClick()
        val left = await({ runBlocking { history.getAllFlow().first() } }) { it.size == 2 }
        assertEquals(setOf("https://a.example", "https://c.example"), left.map { it.url }.toSet())
        // Once the delete finishes, select mode ends and the toolbar frame shows again.
        assertEquals(View.VISIBLE, tabs.controller.get().binding.toolbarBinding.frameLayout.visibility)
    }
}
