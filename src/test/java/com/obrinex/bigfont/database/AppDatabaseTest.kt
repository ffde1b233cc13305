package com.obrinex.bigfont.database

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.obrinex.bigfont.model.HistoryBrowserModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .build()
    }

    @After
    fun close() = db.close()

    @Test
    fun historyRowsAreStoredReplacedAndDeletedWhenChecked() = runBlocking {
        val dao = db.historyDao()
        dao.insert(HistoryBrowserModel("https://a.example", "A", null, false, 1))
        dao.insert(HistoryBrowserModel("https://b.example", "B", null, false, 2))
        dao.insert(HistoryBrowserModel("https://c.example", "C", null, false, 3))
        assertEquals(3, dao.getAllFlow().first().size)

        dao.insert(HistoryBrowserModel("https://a.example", "A again", null, false, 4))
        val rows = dao.getAllFlow().first().associateBy { it.url }
        assertEquals(3, rows.size)
        assertEquals("A again", rows.getValue("https://a.example").title)
        assertEquals(4L, rows.getValue("https://a.example").timeAdded)

        dao.updateCheckedState("https://a.example", true)
        dao.updateCheckedState("https://c.example", true)
        dao.deleteItems()
        assertEquals(listOf("https://b.example"), dao.getAllFlow().first().map { it.url })
    }
}
