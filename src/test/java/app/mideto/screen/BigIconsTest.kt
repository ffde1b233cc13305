package app.mideto.screen

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.databinding.AbstractItemShortcutAppBinding
import app.databinding.AbstractIconSizeBinding
import app.di.SearchModule
import app.dialog.sale.SaleDialog
import app.ui.AppInfoAdapter
import app.ui.AppListAdapter
import app.ui.base.BaseActivity
import app.zenvato.viewmodel.MideToViewModel
import com.obrinex.bigfont.billing.BillingManager
import com.obrinex.bigfont.database.AppDatabase
import com.obrinex.bigfont.database.HistoryDao
import com.obrinex.bigfont.database.SearchDao
import com.obrinex.bigfont.database.ShortCutDao
import com.obrinex.bigfont.model.AppListSegment
import com.obrinex.bigfont.model.ShortCutModel
import com.obrinex.bigfont.screens.mideToSearch.MideToSearchActivity
import com.obrinex.bigfont.screens.zenvaToSearch.ZenvaToSearchActivity
import dialog.SelectIconDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import paywall.PaywallNavigator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import util.PreferenceUtils

/** What the screen modules register in the scopes of the Icons page and of the app search. */
val screenScopes = module {
    scope<IconsFragment> {
        factory { SelectIconDialog(get<BaseActivity<*>>()) }
        factory { AppInfoAdapter(PreferenceUtils.getInt(get(), "key_icon_size", 80), 14f, null) }
    }
    scope<MideToSearchActivity> {
        factory { AppListAdapter() }
        factory { SaleDialog(get<BaseActivity<*>>()) }
    }
}

/** The Big Icons page in a plain activity of the app's base class, as the main screen holds it. */
class IconsHostActivity : BaseActivity<AbstractItemShortcutAppBinding>({ AbstractItemShortcutAppBinding.inflate(it, null, false) }) {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        scope.id // the main screen's scope is there before its pages', so theirs link to it
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, IconsFragment(), "icons").commitNow()
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class BigIconsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        stopKoin()
        startKoin {
            androidContext(app)
            modules(SearchModule.module, module {
                single<ShortCutDao> { db.shortCutDao() }
                single<SearchDao> { db.searchDao() }
                single<HistoryDao> { db.historyDao() }
            }, screenScopes)
        }
        install("com.example.mail", "Mail")
        install("com.example.camera", "Camera")
        install("com.example.notes", "Notes")
        PreferenceUtils.putInt(app, "app_open", 1)
    }

    @After
    fun close() {
        stopKoin()
        db.close()
    }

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

    private fun names(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map {
            (list.getChildViewHolder(list.getChildAt(it)) as AppInfoAdapter.ViewHolder).binding.nameText.text.toString()
        }
    }

    private fun startPage(): Pair<IconsHostActivity, IconsFragment> {
        val activity = Robolectric.buildActivity(IconsHostActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("icons") as IconsFragment
        return activity to fragment
    }

    @Test
    fun pageListsRecentAndOtherLauncherAppsOnceEachInTheChosenSize() {
        runBlocking { db.shortCutDao().insert(ShortCutModel("com.example.notes", "Notes", null, 5, 1000)) }
        PreferenceUtils.putInt(app, "key_icon_size", 120)
        val (activity, fragment) = startPage()
        val binding = fragment.binding
        waitFor { binding.rcvAllApps.adapter!!.itemCount == 2 && binding.rcvRecently.adapter!!.itemCount == 1 }
        assertEquals(listOf("Notes"), names(binding.rcvRecently))
        assertEquals(setOf("Camera", "Mail"), names(binding.rcvAllApps).toSet())
        assertEquals(View.VISIBLE, binding.tvTitle1.visibility)
        assertEquals(2, (binding.rcvAllApps.layoutManager as GridLayoutManager).spanCount)
        val row = binding.rcvAllApps.getChildViewHolder(binding.rcvAllApps.getChildAt(0)) as AppInfoAdapter.ViewHolder
        assertEquals((120 * activity.resources.displayMetrics.density).toInt(), row.binding.shortcutIcon.layoutParams.width)
    }

    @Test
    fun tappingAnAppLaunchesItAndItShowsAmongTheRecentApps() {
        val controller = Robolectric.buildActivity(IconsHostActivity::class.java).setup()
        val fragment = controller.get().supportFragmentManager.findFragmentByTag("icons") as IconsFragment
        val binding = fragment.binding
        waitFor { binding.rcvAllApps.adapter!!.itemCount == 3 }
        assertEquals(View.GONE, binding.rcvRecently.visibility)
        names(binding.rcvAllApps)
        val mail = (0 until binding.rcvAllApps.childCount).map { binding.rcvAllApps.getChildAt(it) }
            .first { (binding.rcvAllApps.getChildViewHolder(it) as AppInfoAdapter.ViewHolder).binding.nameText.text == "Mail" }
        mail.performClick()
        val launched = shadowOf(app).nextStartedActivity
        assertEquals("com.example.mail", launched.component!!.packageName)
        assertTrue(launched.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        controller.pause().resume()
        waitFor { binding.rcvRecently.adapter!!.itemCount == 1 }
        assertEquals(listOf("Mail"), names(binding.rcvRecently))
        assertEquals("Mail", runBlocking { db.shortCutDao().getByUrl("com.example.mail") }!!.title)
    }

    @Test
    fun iconSizeDialogSavesAFreeSizeAndCancelRestoresTheOldOne() {
        val (_, fragment) = startPage()
        val binding = fragment.binding
        waitFor { binding.rcvAllApps.adapter!!.itemCount == 3 }
        val grid = binding.rcvAllApps.layoutManager as GridLayoutManager

        fragment.onEditClicked()
        val sheet = ShadowDialog.getLatestDialog() as SelectIconDialog
        sheet.binding.layout3.performClick()
        sheet.binding.btnApplyIconSize.performClick()
        assertEquals(100, PreferenceUtils.getInt(app, "key_icon_size", 80))

        fragment.onEditClicked()
        sheet.binding.layout1.performClick()
        assertEquals(4, grid.spanCount)
        sheet.binding.btnClose.performClick()
        assertEquals(100, PreferenceUtils.getInt(app, "key_icon_size", 80))
        assertEquals(3, grid.spanCount)
    }

    @Test
    fun premiumIconSizeOpensThePaywallAndIsSavedOnlyWhenPremiumOnReturn() {
        val (_, fragment) = startPage()
        waitFor { fragment.binding.rcvAllApps.adapter!!.itemCount == 3 }
        while (shadowOf(app).nextStartedActivity != null) Unit
        val grid = fragment.binding.rcvAllApps.layoutManager as GridLayoutManager

        fragment.onEditClicked()
        val sheet = ShadowDialog.getLatestDialog() as SelectIconDialog
        sheet.binding.layout4.performClick()
        sheet.binding.btnApplyIconSize.performClick()
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className.endsWith("PaywallsActivity"))
        PaywallNavigator.instance.emitPaywallEvent()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(80, PreferenceUtils.getInt(app, "key_icon_size", 80))
        assertEquals(3, grid.spanCount)

        PreferenceUtils.putBoolean(app, "is_user_premium", true)
        fragment.onEditClicked()
        sheet.binding.layout4.performClick()
        sheet.binding.btnApplyIconSize.performClick()
        PaywallNavigator.instance.emitPaywallEvent()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(120, PreferenceUtils.getInt(app, "key_icon_size", 80))
        assertEquals(2, grid.spanCount)
    }

    @Test
    fun popupPaywallShowsOnEveryConfiguredOpen() {
        FirebaseRemoteConfig.getInstance().setServerValues(mapOf("big_icons_popup_paywall_session_above_3" to
            """{"numericSessionShow":2,"paywallConfig":{"paywallUI":"Paywall7"}}"""))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        try {
            PreferenceUtils.putInt(app, "app_open", 3)
            startPage()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(null, shadowOf(app).nextStartedActivity)

            PreferenceUtils.putInt(app, "app_open", 4)
            startPage()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(shadowOf(app).nextStartedActivity.component!!.className.endsWith("PaywallsPopupActivity"))
        } finally {
            FirebaseRemoteConfig.getInstance().setServerValues(mapOf("big_icons_popup_paywall_session_above_3" to ""))
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class BigIconsSearchTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        stopKoin()
        startKoin {
            androidContext(app)
            modules(SearchModule.module, module {
                single<ShortCutDao> { db.shortCutDao() }
                single<SearchDao> { db.searchDao() }
                single<HistoryDao> { db.historyDao() }
                single { BillingManager(get()) }
            }, screenScopes)
        }
        for ((pkg, label) in listOf("com.example.mail" to "Mail", "com.example.camera" to "Camera")) {
            val appInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = appInfo })
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(pkg, "$pkg.Main"))
            shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName(pkg, "$pkg.Main"),
                IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    @After
    fun close() {
        stopKoin()
        db.close()
    }

    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun typingFiltersTheAppsATapLaunchesOneAndNoMatchSearchesTheWeb() {
        PreferenceUtils.putInt(app, "app_open", 1)
        val activity = Robolectric.buildActivity(MideToSearchActivity::class.java).setup().get()
        val binding = activity.binding
        idle()
        binding.searchInclude.txtSearch.setText("MA")
        idle()
        val list = binding.rvAppSuggestions
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(listOf("Mail"), activity.appAdapter.differ.currentList.map { it.appName })
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        list.getChildAt(0).performClick()
        assertEquals("com.example.mail", shadowOf(app).nextStartedActivity.component!!.packageName)

        binding.searchInclude.txtSearch.setText("big font")
        idle()
        assertEquals(View.VISIBLE, binding.emptyGroup.visibility)
        binding.titleText.performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(ZenvaToSearchActivity::class.java.name, web.component!!.className)
        assertEquals("https://www.google.com/search?q=big+font", web.getStringExtra("LOAD_URL"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun secondOpenShowsThePopupPaywallOnce() {
        PreferenceUtils.putInt(app, "app_open", 2)
        Robolectric.buildActivity(MideToSearchActivity::class.java).setup()
        idle()
        assertTrue(PreferenceUtils.getBoolean(app, "key_popup_paywall_show_big_icons", false))
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className.contains("Paywall"))
    }
}
