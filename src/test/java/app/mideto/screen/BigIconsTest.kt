/*
 * Installs three launcher apps and drives the Big Icons tab from the main screen. The page lists
 * recent and other apps, sizes their icons, launches them, changes the icon size through a sheet
 * or the paywall, and leads to the app search. The search filters apps, opens a web search when
 * nothing matches, and shows the popup paywall or sale offer on configured opens. openPage waits
 * until both lists hold all the apps, and waitFor fails a test after about four seconds.
 */
package app.mideto.screen

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.sale.SaleDialog
import app.mainscreen.MainTabs
import app.ui.AppInfoAdapter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obrinex.bigfont.database.ShortCutDao
import com.obrinex.bigfont.model.ShortCutModel
import com.obrinex.bigfont.screens.mideToSearch.MideToSearchActivity
import com.obrinex.bigfont.screens.zenvaToSearch.ZenvaToSearchActivity
import dialog.SelectIconDialog
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import paywall.PaywallNavigator
import util.PreferenceUtils

/** Big Icons from the start: main screen → Big Icons tab, with three launcher apps installed. */
@RunWith(RobolectricTestRunner::class)
class BigIconsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun installApps() {
        for ((pkg, label) in listOf("com.example.mail" to "Mail", "com.example.camera" to "Camera", "com.example.notes" to "Notes")) {
            // nonLocalizedLabel is the label the launcher rows show for each app.
            val appInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = appInfo })
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(pkg, "$pkg.Main"))
            // The main/launcher filter is what makes each package show up as a launchable app.
            shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName(pkg, "$pkg.Main"),
                IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        // Each test starts at app open 1 unless it sets another value.
        PreferenceUtils.putInt(app, "app_open", 1)
    }

    private fun saved(): ShortCutDao = GlobalContext.get().get()

    /**
     * 200 tries at 20 ms each give about four seconds; unlike MainTabs.await, this throws once
     * time runs out.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    private fun rows(list: RecyclerView): List<AppInfoAdapter.ViewHolder> {
        // An unspecified height lets the list lay out every row instead of only those that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as AppInfoAdapter.ViewHolder }
    }

    private fun names(list: RecyclerView) = rows(list).map { it.binding.nameText.text.toString() }

    /** The Big Icons page once its apps are listed. */
    private fun openPage(apps: Int = 3, firstRun: Boolean = false): Pair<MainTabs, IconsFragment> {
        val tabs = MainTabs(1, firstRun)
        val page = tabs.page as IconsFragment
        // An app appears in either the recent list or the all-apps list, so the two counts add up
        // to the number installed.
        waitFor { page.binding.rcvAllApps.adapter!!.itemCount + page.binding.rcvRecently.adapter!!.itemCount == apps }
        return tabs to page
    }

    @Test
    fun pageListsRecentAndOtherLauncherAppsOnceEachInTheChosenSize() {
        // A saved shortcut for the notes package puts Notes among the recent apps and out of the
        // all-apps list.
        runBlocking { saved().insert(ShortCutModel("com.example.notes", "Notes", null, 5, 1000)) }
        PreferenceUtils.putInt(app, "key_icon_size", 120)
        val binding = openPage().second.binding
        assertEquals(listOf("Notes"), names(binding.rcvRecently))
        assertEquals(setOf("Camera", "Mail"), names(binding.rcvAllApps).toSet())
        assertEquals(View.VISIBLE, binding.tvTitle1.visibility)
        // Icon size 120 gives two columns, and the icon width is 120 dp in pixels.
        assertEquals(2, (binding.rcvAllApps.layoutManager as GridLayoutManager).spanCount)
        val icon = rows(binding.rcvAllApps)[0].binding.shortcutIcon
        assertEquals((120 * app.resources.displayMetrics.density).toInt(), icon.layoutParams.width)
    }

    @Test
    fun tappingAnAppLaunchesItAndItShowsAmongTheRecentApps() {
        val (tabs, page) = openPage()
        val binding = page.binding
        assertEquals(View.GONE, binding.rcvRecently.visibility)
        rows(binding.rcvAllApps).first { it.binding.nameText.text == "Mail" }.itemView.performClick()
        val launched = shadowOf(app).nextStartedActivity
        assertEquals("com.example.mail", launched.component!!.packageName)
        // Other apps are started as new tasks.
        assertTrue(launched.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // Pausing and resuming reloads the recent list, which now holds the launched app.
        tabs.controller.pause().resume()
        waitFor { binding.rcvRecently.adapter!!.itemCount == 1 }
        assertEquals(listOf("Mail"), names(binding.rcvRecently))
        assertEquals("Mail", runBlocking { saved().getByUrl("com.example.mail") }!!.title)
    }

    /**
     * On a first run after buying premium at the start, the main screen resolves nothing from its
     * Koin scope before the page makes its own, which the dialog's lookup of the activity needs.
     */
    @Test
    fun iconSizeDialogSavesASizeAndCancelRestoresTheOldOne() {
        PreferenceUtils.putBoolean(app, "is_user_premium", true)
        val page = openPage(firstRun = true).second
        val grid = page.binding.rcvAllApps.layoutManager as GridLayoutManager

        page.onEditClicked()
        val sheet = ShadowDialog.getLatestDialog() as SelectIconDialog
        sheet.binding.layout3.performClick()
        sheet.binding.btnApplyIconSize.performClick()
        // The third size option stores 100 when applied.
        assertEquals(100, PreferenceUtils.getInt(app, "key_icon_size", 80))

        page.onEditClicked()
        sheet.binding.layout1.performClick()
        // Picking the first option previews four columns before anything is saved.
        assertEquals(4, grid.spanCount)
        sheet.binding.btnClose.performClick()
        // Closing the sheet keeps the stored 100 and restores three columns.
        assertEquals(100, PreferenceUtils.getInt(app, "key_icon_size", 80))
        assertEquals(3, grid.spanCount)
    }

    @Test
    fun premiumIconSizeOpensThePaywallAndIsSavedOnlyWhenPremiumOnReturn() {
        val page = openPage().second
        val grid = page.binding.rcvAllApps.layoutManager as GridLayoutManager

        page.onEditClicked()
        val sheet = ShadowDialog.getLatestDialog() as SelectIconDialog
        // The fourth option is the premium size and needs the paywall before it is saved.
        sheet.binding.layout4.performClick()
        sheet.binding.btnApplyIconSize.performClick()
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className.endsWith("PaywallsActivity"))
        // Emitting the paywall event acts as the return from the paywall, where premium is
        // checked.
        PaywallNavigator.instance.emitPaywallEvent()
        shadowOf(Looper.getMainLooper()).idle()
        // Still not premium on return, so the default 80 and three columns remain.
        assertEquals(80, PreferenceUtils.getInt(app, "key_icon_size", 80))
        assertEquals(3, grid.spanCount)

        PreferenceUtils.putBoolean(app, "is_user_premium", true)
        page.onEditClicked()
        sheet.binding.layout4.performClick()
        sheet.binding.btnApplyIconSize.performClick()
        PaywallNavigator.instance.emitPaywallEvent()
        shadowOf(Looper.getMainLooper()).idle()
        // Premium on return saves 120, which gives two columns.
        assertEquals(120, PreferenceUtils.getInt(app, "key_icon_size", 80))
        assertEquals(2, grid.spanCount)
    }

    /** The page's search box opens the app search, the way the user gets there. */
    private fun openSearch(): MideToSearchActivity {
        openPage().second.binding.tvSearchAppName.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MideToSearchActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(MideToSearchActivity::class.java, intent).setup().get()
        // 20 rounds of a 50 ms idle and a 20 ms sleep give the search screen time to load its app
        // list on other threads.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return activity
    }

    @Test
    fun searchFiltersTheAppsATapLaunchesOneAndNoMatchSearchesTheWeb() {
        val activity = openSearch()
        val binding = activity.binding
        // The filter ignores case: "MA" matches only Mail among the three labels.
        binding.searchInclude.txtSearch.setText("MA")
        waitFor { activity.appAdapter.differ.currentList.isNotEmpty() }
        assertEquals(View.VISIBLE, binding.rvAppSuggestions.visibility)
        assertEquals(listOf("Mail"), activity.appAdapter.differ.currentList.map { it.appName })
        val list = binding.rvAppSuggestions
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        list.getChildAt(0).performClick()
        assertEquals("com.example.mail", shadowOf(app).nextStartedActivity.component!!.packageName)

        binding.searchInclude.txtSearch.setText("big font")
        // A query that matches no app shows the empty group, whose title starts a web search.
        waitFor { binding.emptyGroup.visibility == View.VISIBLE }
        binding.titleText.performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(ZenvaToSearchActivity::class.java.name, web.component!!.className)
        // The query is encoded with "+" for its space, and the search screen finishes after
        // handing off to the browser.
        assertEquals("https://www.google.com/search?q=big+font", web.getStringExtra("LOAD_URL"))
        assertTrue(activity.isFinishing)
    }

    /**
     * The page's popup paywall shows on every numericSessionShow-th open (the second open's config,
     * then the one above 3); the app search shows the paywall once on the second open, and on a
     * later open the sale offer once.
     */
    @Test
    fun popupPaywallAndSaleOfferShowOnTheConfiguredOpens() {
        val config = FirebaseRemoteConfig.getInstance()
        // The second open shows the popup every time (1), and opens above that use every third
        // (3).
        config.setServerValues(mapOf(
            "big_icons_popup_paywall_session_2" to """{"numericSessionShow":1,"paywallConfig":{"paywallUI":"Paywall7"}}""",
            "big_icons_popup_paywall_session_above_3" to """{"numericSessionShow":3,"paywallConfig":{"paywallUI":"Paywall7"}}"""))
        config.fetchAndActivate()
        MainTabs.addSaleOffer()
        try {
            // Sets the open number, opens the page, and reports whether the next started activity
            // is the popup paywall.
            fun popupAt(open: Int): Boolean {
                PreferenceUtils.putInt(app, "app_open", open)
                openPage()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                val started = shadowOf(app).nextStartedActivity
                return started != null && started.component!!.className.endsWith("PaywallsPopupActivity")
            }
            // Open 1 has no popup config; 2 shows with an interval of 1; 3 is a multiple of 3; 4
            // is not.
            assertEquals(listOf(false, true, true, false), listOf(1, 2, 3, 4).map(::popupAt))

            PreferenceUtils.putInt(app, "app_open", 2)
            openSearch()
            // On open 2 the search shows the paywall once, records that in a flag, and does not
            // show the sale sheet.
            assertTrue(PreferenceUtils.getBoolean(app, "key_popup_paywall_show_big_icons", false))
            assertTrue(shadowOf(app).nextStartedActivity.component!!.className.contains("Paywall"))
            assertNull(ShadowDialog.getLatestDialog() as? SaleDialog)

            PreferenceUtils.putInt(app, "app_open", 3)
            openSearch()
            assertTrue(PreferenceUtils.getBoolean(app, "key_dialog_sale_big_icons", false))
            // On open 3 the sale sheet shows for the offer added above, and its own flag is
            // stored.
            assertTrue((ShadowDialog.getLatestDialog() as SaleDialog).isShowing)
        } finally {
            // Removing the offer and blanking both keys keeps them from reaching other tests that
            // share the catalogue and config.
            MainTabs.removeSaleOffer()
            config.setServerValues(mapOf("big_icons_popup_paywall_session_2" to "", "big_icons_popup_paywall_session_above_3" to ""))
            config.fetchAndActivate()
        }
    }
}
