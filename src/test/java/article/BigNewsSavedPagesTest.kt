/*
 * Walks the saved-pages list of the Big News tab through the UI. Three rows go into the
 * ShortCutDao taken from Koin. A navigate_to intent then moves the main screen to the tab and to
 * its inner pager. The ArticleFragment found there must list only the two web rows, newest first.
 * It must open a row in ZenvaToSearchActivity and remove rows until its empty layout shows.
 */
package article

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.mainscreen.MainTabs
import app.mainscreen.MainTabs.Companion.await
import app.ui.ShortcutAdapter
import com.obrinex.bigfont.database.ShortCutDao
import com.obrinex.bigfont.model.ShortCutModel
import com.obrinex.bigfont.screens.zenvaToSearch.ZenvaToSearchActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Big News' saved pages from the start: the main screen, opened on them by a navigate_to link. */
@RunWith(RobolectricTestRunner::class)
class BigNewsSavedPagesTest {

    @Test
    fun linksOpenSavedPagesAndHistoryAndSavedPagesAreListedNewestFirstOpenedAndRemoved() {
        val saved: ShortCutDao = GlobalContext.get().get()
        runBlocking {
            // Only the two web URLs are expected in the list, new before old; the row holding an
            // app package name is not listed.
            saved.insert(ShortCutModel("https://old.example", "Old", null, 1, 0))
            // A null title is expected to show the URL in the title view, as the first row's check
            // confirms.
            saved.insert(ShortCutModel("https://new.example", null, null, 2, 0))
            saved.insert(ShortCutModel("com.example.app", "An app", null, 3, 0))
        }
        // The main screen has not shown Big News yet when the link comes.
        val main = MainTabs(0).controller.get()
        main.onNewIntent(Intent().putExtra("navigate_to", "saved_pages"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, main.binding.toolbarBinding.pager.currentItem)
        val news = main.supportFragmentManager.findFragmentByTag("f2") as history.HistoryFragment
        assertEquals(1, news.binding.pagerNews.currentItem)
        val page = news.childFragmentManager.findFragmentByTag("f1") as ArticleFragment

        val adapter = page.adapter
        // The differ's list fills asynchronously from the database, so the test waits for two
        // items before comparing.
        await({ adapter.differ.currentList.map { it.url } }) { it.size == 2 }
        assertEquals(listOf("https://new.example", "https://old.example"), adapter.differ.currentList.map { it.url })
        val list: RecyclerView = page.binding.recyclerView
        // Nothing lays the RecyclerView out in this test. Measuring and laying it out by hand
        // makes it bind view holders, so position 0 can be found.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val first = list.findViewHolderForAdapterPosition(0) as ShortcutAdapter.ViewHolder
        assertEquals("https://new.example", first.binding.textTitle.text.toString())

        first.itemView.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ZenvaToSearchActivity::class.java.name, opened.component!!.className)
        assertEquals("https://new.example", opened.getStringExtra("LOAD_URL"))

        // imageView1 removes its row. After the second removal the list is empty, and the empty
        // layout replaces the RecyclerView.
        first.binding.imageView1.performClick()
        await({ adapter.differ.currentList.map { it.url } }) { it.size == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        (list.findViewHolderForAdapterPosition(0) as ShortcutAdapter.ViewHolder).binding.imageView1.performClick()
        await({ page.binding.rootLayout.visibility }) { it == View.VISIBLE }
        assertEquals(View.GONE, page.binding.recyclerView.visibility)

        // A later history link, arriving while Big News is already showing, moves the inner pager
        // straight to its third page.
        main.onNewIntent(Intent().putExtra("navigate_to", "history"))
        assertEquals(2, news.binding.pagerNews.currentItem)
    }
}
