/*
 * Drives the Big News tab under Robolectric. MainTabs(2) yields the tab's HistoryFragment, and its
 * child pager holds NewsSearchFragment as the first page. One test clicks each topic view and the
 * search hint, then reads the ZenvaToSearchActivity intents they start. The other test sets the
 * remote config and the app_open counter, then opens the page repeatedly. It checks whether the
 * popup paywall, the sale dialog or nothing appears, guided by the per-session preference flags.
 */
package app.ui.zenvato

import android.os.Looper
import app.dialog.sale.SaleDialog
import app.mainscreen.MainTabs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obrinex.bigfont.screens.zenvaToSearch.ZenvaToSearchActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import util.PreferenceUtils

/** Big News from the start: main screen → Big News tab, whose first page is the search page. */
@RunWith(RobolectricTestRunner::class)
class BigNewsSearchPageTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The pager tags its pages f plus the item id, so f0 is the first page; the cast fails if a
     * different fragment holds that tag.
     */
    private fun openPage(): NewsSearchFragment {
        val news = MainTabs(2).page as history.HistoryFragment
        return news.childFragmentManager.findFragmentByTag("f0") as NewsSearchFragment
    }

    @Test
    fun topicsOpenTheirNewsPageAndTheSearchBoxOpensTheBrowser() {
        PreferenceUtils.putInt(app, "app_open", 1)
        val page = openPage()
        val topics = mapOf(
            page.binding.tvSubtitle to "CAAqIQgKIhtDQkFTRGdvSUwyMHZNR3QwTlRFU0FtVnVLQUFQAQ",
            page.binding.tvSecond to "CAAqIQgKIhtDQkFTRGdvSUwyMHZNRFZ4ZERBU0FtVnVLQUFQAQ",
            page.binding.tvTitle to "CAAqJggKIiBDQkFTRWdvSUwyMHZNRGx6TVdZU0FtVnVHZ0pWVXlnQVAB",
            page.binding.tvFirst to "CAAqIggKIhxDQkFTRHdvSkwyMHZNREUwWkhONEVnSmxiaWdBUAE"
        )
        for ((topic, id) in topics) {
            topic.performClick()
            // nextStartedActivity takes the oldest intent off the application's queue, so each
            // click is matched to its own intent. A click that started nothing gives null here.
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(ZenvaToSearchActivity::class.java.name, opened.component!!.className)
            // Each topic id is placed into the topics URL with fixed language and region
            // parameters and passed as LOAD_URL.
            assertEquals("https://news.google.com/topics/$id?hl=en-US&gl=US&ceid=US%3Aen", opened.getStringExtra("LOAD_URL"))
        }

        page.binding.tvHint.performClick()
        val search = shadowOf(app).nextStartedActivity
        assertEquals(ZenvaToSearchActivity::class.java.name, search.component!!.className)
        assertFalse(search.hasExtra("LOAD_URL"))
    }

    /**
     * None on the first open; the popup paywall on every numericSessionShow-th later open (the
     * second open's config, then the one above 3), once a session; the sale offer once a session,
     * when no popup is due.
     */
    @Test
    fun popupPaywallAndSaleOfferShowOnTheConfiguredOpens() {
        val config = FirebaseRemoteConfig.getInstance()
        config.setServerValues(mapOf("big_news_popup_paywall_session_above_3" to """{"numericSessionShow":2,"paywallConfig":{"paywallUI":"Paywall7"}}"""))
        config.fetchAndActivate()
        MainTabs.addSaleOffer()
        try {
            // Stores the open count, opens the page afresh and advances the main looper by one
            // second so delayed dialogs or starts fire. It reports sale if a SaleDialog is
            // showing, dismissing it first. Otherwise it returns the simple class name of any
            // started activity, or null.
            fun show(open: Int): String? {
                PreferenceUtils.putInt(app, "app_open", open)
                openPage()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                val sale = ShadowDialog.getLatestDialog() as? SaleDialog
                if (sale != null && sale.isShowing) return sale.dismiss().let { "sale" }
                return shadowOf(app).nextStartedActivity?.component?.className?.substringAfterLast('.')
            }
            assertNull(show(1))
            assertEquals("PaywallsPopupActivity", show(2))
            assertTrue(PreferenceUtils.getBoolean(app, "key_popup_paywall_show_big_news", false))
            // Same open count within the same session: the popup flag is already set, so the popup
            // is not repeated and the sale shows instead. A third try finds both flags set and
            // shows neither.
            assertEquals("sale", show(2))
            assertTrue(PreferenceUtils.getBoolean(app, "key_dialog_sale_big_news", false))
            assertNull(show(2))

            // A new session (the start clears both flags): open 3 has no popup due, so the sale shows.
            PreferenceUtils.putBoolean(app, "key_popup_paywall_show_big_news", false)
            PreferenceUtils.putBoolean(app, "key_dialog_sale_big_news", false)
            assertEquals("sale", show(3))
        } finally {
            // Runs in finally so later tests in the same process get neither the sale offer nor
            // the config value, even when an assertion fails.
            MainTabs.removeSaleOffer()
            config.setServerValues(mapOf("big_news_popup_paywall_session_above_3" to ""))
            config.fetchAndActivate()
        }
    }
}
