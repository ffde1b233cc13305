package app.mideto.screen

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.room.Room
import app.zenvato.viewmodel.MideToViewModel
import com.obrinex.bigfont.database.AppDatabase
import com.obrinex.bigfont.model.AppListSegment
import com.obrinex.bigfont.model.ShortCutModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BigIconsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        install("com.example.mail", "Mail")
        install("com.example.camera", "Camera")
        install("com.example.notes", "Notes")
    }

    @After
    fun close() = db.close()

    private fun install(pkg: String, label: String) {
        val appInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = appInfo })
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(pkg, "$pkg.Main"))
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName(pkg, "$pkg.Main"),
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    @Test
    fun installedLauncherAppsAreListedOnceWithTheRecentOnesApart() {
        runBlocking { db.shortCutDao().insert(ShortCutModel("com.example.notes", "Notes", null, 5, 1000)) }
        val viewModel = MideToViewModel(app, db.shortCutDao())
        var segment: AppListSegment? = null
        viewModel.segmentLiveData.observeForever { segment = it }
        viewModel.loadAllApps()
        waitFor { segment?.allOtherApps?.size == 2 && segment?.recentlyUsed?.size == 1 }
        assertEquals(listOf("Notes"), segment!!.recentlyUsed.map { it.appName })
        assertEquals(setOf("com.example.mail", "com.example.camera"), segment!!.allOtherApps.map { it.packageName }.toSet())
    }
}
