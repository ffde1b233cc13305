/*
 * Tests AppDatabase with Room. An in-memory database checks the history DAO's insert, replace and
 * delete-checked behaviour. A file database created at version 1 is then opened through
 * MIGRATION_1_2 and MIGRATION_2_3. After the upgrade it must store and read a shortcut's usage
 * time and a history row's checked state.
 */
package com.obrinex.bigfont.database

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.obrinex.bigfont.model.ShortCutModel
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
        // A fresh in-memory database for each test, closed afterwards, so rows never carry over
        // between tests.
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

        // A second insert with the same URL replaces the row instead of adding one. Three rows
        // remain, and the a row now has the new title and time 4.
        dao.insert(HistoryBrowserModel("https://a.example", "A again", null, false, 4))
        val rows = dao.getAllFlow().first().associateBy { it.url }
        assertEquals(3, rows.size)
        assertEquals("A again", rows.getValue("https://a.example").title)
        assertEquals(4L, rows.getValue("https://a.example").timeAdded)

        dao.updateCheckedState("https://a.example", true)
        dao.updateCheckedState("https://c.example", true)
        // deleteItems removes only rows marked checked, here a and c, leaving b.
        dao.deleteItems()
        assertEquals(listOf("https://b.example"), dao.getAllFlow().first().map { it.url })
    }

    @Test
    fun versionOneDatabaseUpgradesToThree() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val file = context.getDatabasePath("upgrade.db")
        file.parentFile?.mkdirs()
        // Setting user_version to 1 on an empty file makes Room see version 1 and run both
        // migrations in order to reach the current version.
        SQLiteDatabase.openOrCreateDatabase(file, null).apply { version = 1; close() }

        val upgraded = Room.databaseBuilder(context, AppDatabase::class.java, "upgrade.db")
            .addMigrations(AppDatabaseKt.getMIGRATION_1_2(), AppDatabaseKt.getMIGRATION_2_3())
            .build()
        // Usage time 5 and checked true are written after the upgrade and read back, so the
        // upgraded tables must hold both fields.
        upgraded.shortCutDao().insert(ShortCutModel("https://a.example", "A", "https://a.example/icon.png", 1, 5))
        upgraded.historyDao().insert(HistoryBrowserModel("https://a.example", "A", "https://a.example/icon.png", true, 1))
        assertEquals(5L, upgraded.shortCutDao().getByUrl("https://a.example")?.totalUsageTime)
        assertEquals(true, upgraded.historyDao().getAllFlow().first().single().isChecked)
        upgraded.close()
    }
}
