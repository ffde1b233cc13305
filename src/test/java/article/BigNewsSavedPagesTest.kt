package article

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.ui.ShortcutAdapter
import app.zenvato.viewmodel.ZenvaToViewModel
import com.obrinex.bigfont.R
import com.obrinex.bigfont.database.AppDatabase
import com.obrinex.bigfont.database.ShortCutDao
import com.obrinex.bigfont.model.ShortCutModel
import com.obrinex.bigfont.screens.zenvaToSearch.ZenvaToSearchActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BigNewsSavedPagesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private var startedKoin = false

    /** The saved page's Koin wiring, when the application has not started Koin with the app's modules. */
    @Before
    fun koin() {
        if (GlobalContext.getOrNull() != null) return
        startedKoin = true
        startKoin {
            androidContext(app)
            modules(module {
                single { db.searchDao() }
                single { db.shortCutDao() }
                single { db.historyDao() }
                factory { ZenvaToViewModel(get(), get(), get(), get()) }
                scope<ArticleFragment> { factory { ShortcutAdapter() } }
            })
        }
    }

    @After
    fun close() {
        if (startedKoin) stopKoin()
        db.close()
    }

    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = read()
            if (done(value)) return value
            Thread.sleep(20)
        }
        return read()
    }

    @Test
    fun savedPagesAreListedNewestFirstOpenInTheBrowserAndAreRemoved() {
        val saved: ShortCutDao = GlobalContext.get().get()
        runBlocking {
            saved.insert(ShortCutModel("https://old.example", "Old", null, 1, 0))
            saved.insert(ShortCutModel("https://new.example", null, null, 2, 0))
            saved.insert(ShortCutModel("com.example.app", "An app", null, 3, 0))
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().get()
        val page = ArticleFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val adapter = page.adapter
        await({ adapter.differ.currentList.map { it.url } }) { it.size == 2 }
        assertEquals(listOf("https://new.example", "https://old.example"), adapter.differ.currentList.map { it.url })
        val list: RecyclerView = page.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val first = list.findViewHolderForAdapterPosition(0) as ShortcutAdapter.ViewHolder
        assertEquals("https://new.example", first.binding.textTitle.text.toString())

        first.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ZenvaToSearchActivity::class.java.name, opened.component!!.className)
        assertEquals("https://new.example", opened.getStringExtra("LOAD_URL"))

        first.binding.imageView1.performClick()
        await({ adapter.differ.currentList.map { it.url } }) { it.size == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        (list.findViewHolderForAdapterPosition(0) as ShortcutAdapter.ViewHolder).binding.imageView1.performClick()
        await({ page.binding.rootLayout.visibility }) { it == View.VISIBLE }
        assertEquals(View.GONE, page.binding.recyclerView.visibility)
    }
}
