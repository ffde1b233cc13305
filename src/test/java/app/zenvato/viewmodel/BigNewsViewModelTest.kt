package app.zenvato.viewmodel

import android.os.Looper
import androidx.room.Room
import app.ui.HistoryItem
import com.obrinex.bigfont.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BigNewsViewModelTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val viewModel = ZenvaToViewModel(RuntimeEnvironment.getApplication(), db.searchDao(), db.shortCutDao(), db.historyDao())

    @After
    fun close() = db.close()

    /** The view model writes on Room's threads: reads until the rows agree or a second has passed. */
    private fun <T> await(read: suspend () -> T, done: (T) -> Boolean): T {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = runBlocking { read() }
            if (done(value)) return value
            Thread.sleep(20)
        }
        return runBlocking { read() }
    }

    private fun items() = await({ viewModel.historyItems.first() }) { true }

    @Test
    fun historyListsNewestFirstMarksSavedPagesAndDeletesOnlyCheckedRows() {
        runBlocking {
            viewModel.insertHistory("https://a.example", "A", null)
            Thread.sleep(5)
            viewModel.insertHistory("https://b.example", "B", null)
            Thread.sleep(5)
            viewModel.insertHistory("https://c.example", "C", null)
            viewModel.insertShortCut("https://b.example", "B", null)
        }
        val listed = items()
        assertEquals(listOf("https://c.example", "https://b.example", "https://a.example"), listed.map { it.url })
        assertEquals(listOf(false, true, false), listed.map { it.isBookmarked })

        val a = listed.last()
        viewModel.toggleItem(HistoryItem(a.url, a.title, a.timeAdded, a.isBookmarked, true, a.iconUrl))
        await({ viewModel.historyItems.first() }) { rows -> rows.count { it.isChecked } == 1 }
        viewModel.deleteItems()
        val left = await({ viewModel.historyItems.first() }) { it.size == 2 }
        assertEquals(listOf("https://c.example", "https://b.example"), left.map { it.url })

        viewModel.checkAllItems()
        assertEquals(2, await({ viewModel.historyItems.first() }) { rows -> rows.all { it.isChecked } }.count { it.isChecked })
        viewModel.clearSelection()
        assertEquals(0, await({ viewModel.historyItems.first() }) { rows -> rows.none { it.isChecked } }.count { it.isChecked })

        viewModel.saveItem(left.first())
        assertNotNull(await({ db.shortCutDao().getByUrl("https://c.example") }) { it != null })
    }
}
