/*
 * Robolectric tests of ZenvaToSearchActivity, a browser screen, driven as a user would drive it.
 * open reaches the screen by tapping the search box of the Big News page, checks the intent that
 * tap started, and can add a LOAD_URL extra before building the activity. search types into the
 * empty view's field and fires the keyboard's search action, and idle then runs what that posted
 * on the main looper. Rows reach Room on other threads and the suggestion list is diffed
 * asynchronously, so checks on SearchDao, HistoryDao, ShortCutDao and the adapter poll through
 * await. Every test calls open first, because the other helpers take its activity.
 */
package com.obrinex.bigfont.screens.zenvaToSearch

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import com.obrinex.bigfont.database.HistoryDao
import com.obrinex.bigfont.database.SearchDao
import com.obrinex.bigfont.database.ShortCutDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.mainscreen.MainTabs
import app.newssearch.updateConnectionState
import app.ui.zenvato.NewsSearchFragment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.PreferenceUtils

@RunWith(RobolectricTestRunner::class)
class BigNewsBrowserTest {
    /** From the start: main → Big News → its search box; a topic, history or saved row gives the browser a URL. */
    private fun open(url: String? = null): ZenvaToSearchActivity {
        // MainTabs(2).page must be a HistoryFragment or the cast throws; the search fragment is
        // looked up in its child fragment manager under the tag "f0", and the tap on tvHint is
        // what starts the activity.
        val news = MainTabs(2).page as history.HistoryFragment
        (news.childFragmentManager.findFragmentByTag("f0") as NewsSearchFragment).binding.tvHint.performClick()
        // This takes the oldest started intent not yet consumed; if the tap started nothing, the
        // !! on the next line fails the test.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ZenvaToSearchActivity::class.java.name, intent.component!!.className)
        // The extra goes into the very intent the tap produced, before the activity is built, so
        // the activity already has it when it is created.
        if (url != null) intent.putExtra("LOAD_URL", url)
        // setup() runs create, start, post-create and resume, and makes the activity visible.
        val activity = Robolectric.buildActivity(ZenvaToSearchActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /**
     * With the main looper paused, work posted to it runs only when the test idles it, so every
     * helper calls this after acting.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Room writes finish on its own threads: reads until the rows come or a second has passed. */
    private fun <T> await(read: suspend () -> T, done: (T) -> Boolean): T {
        // 50 rounds, each an idle, a read and a 20 ms sleep, give the one second named above; each
        // round also runs any main-looper work the write waits on.
        repeat(50) {
            idle()
            val value = runBlocking { read() }
            if (done(value)) return value
            Thread.sleep(20)
        }
        // After the last round the value is returned unchecked, so the caller's own assertion
        // reports what was found.
        return runBlocking { read() }
    }

    /**
     * Resolves the reified type from Koin's global container, which the application must already
     * have started.
     */
    private inline fun <reified T : Any> dao(): T = GlobalContext.get().get()

    private fun search(activity: ZenvaToSearchActivity, text: String) {
        activity.binding.emptyView.txtSearch.setText(text)
        // onEditorAction hands IME_ACTION_SEARCH to the field's editor-action listener, as the
        // keyboard's search key would.
        activity.binding.emptyView.txtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
    }

    @Test
    fun searchOpensGoogleOrTheTypedAddressAndRecordsSearchAndPage() {
        val activity = open()
        search(activity, "big font")
        val web = shadowOf(activity.webView)
        // The query is form-encoded: "big font" becomes q=big+font.
        assertEquals("https://www.google.com/search?q=big+font", web.lastLoadedUrl)
        // Each search adds one to key_big_news_on_screen: from the default 0 this search makes 1,
        // and the address search below makes 2.
        assertEquals(1, PreferenceUtils.getInt(activity, "key_big_news_on_screen", 0))
        val searches = await({ dao<SearchDao>().getAllFlow().first() }) { it.isNotEmpty() }
        assertEquals(listOf("big font"), searches.map { it.txt })

        // The test calls the chrome client's onReceivedTitle itself, as WebView would once the
        // page has a title; the history row checked next carries this URL and this title.
        activity.webView.webChromeClient!!.onReceivedTitle(activity.webView, "big font - Google")
        val pages = await({ dao<HistoryDao>().getAllFlow().first() }) { it.isNotEmpty() }
        assertEquals("https://www.google.com/search?q=big+font", pages.single().url)
        assertEquals("big font - Google", pages.single().title)

        search(activity, "example.com/news")
        assertEquals("https://example.com/news", web.lastLoadedUrl)
        assertEquals(2, PreferenceUtils.getInt(activity, "key_big_news_on_screen", 0))
    }

    @Test
    fun recentSearchesAreListedSearchedAgainAndDeleted() {
        val activity = open()
        search(activity, "cats")
        // The pause keeps the two searches apart in time, so newest first is "dogs" then "cats".
        Thread.sleep(5)
        search(activity, "dogs")
        // The adapter's differ publishes its list asynchronously, so the list is polled as well.
        val adapter = activity.preferences
        await({ adapter.differ.currentList.map { it.txt } }) { it == listOf("dogs", "cats") }
        val list = activity.binding.suggestionsList
        // A measure and a layout at 1000 by 1000 make the RecyclerView bind its rows now, so the
        // view holders looked up by position exist; after the list changes this has to be done
        // again.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)

        // a tap searches it again, which makes it the newest
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // Position 1 held "cats", so the tap searched "cats".
        assertEquals("https://www.google.com/search?q=cats", shadowOf(activity.webView).lastLoadedUrl)
        await({ adapter.differ.currentList.map { it.txt } }) { it == listOf("cats", "dogs") }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)

        (list.findViewHolderForAdapterPosition(1) as app.ui.SearchAdapter.ViewHolder).binding.deleteImage.performClick()
        val left = await({ dao<SearchDao>().getAllFlow().first() }) { it.size == 1 }
        assertEquals(listOf("cats"), left.map { it.txt })
    }

    @Test
    fun bookmarkSavesAndRemovesThePageShareSendsAndCopyCopiesTheUrl() {
        val url = "https://example.com/story"
        val activity = open(url)
        // A LOAD_URL extra is loaded at once, with no search.
        assertEquals(url, shadowOf(activity.webView).lastLoadedUrl)

        // The same icon toggles: the first tap saves a ShortCutDao row for the URL and the second
        // removes it.
        activity.binding.toolbar.thirdIcon.performClick()
        await({ dao<ShortCutDao>().getByUrl(url) }) { it != null }
        activity.binding.toolbar.thirdIcon.performClick()
        // await gives null once the row is gone; if the row is still there after a second,
        // assertNull fails.
        assertNull(await({ dao<ShortCutDao>().getByUrl(url) }) { it == null })

        // secondIcon opens moreMenu, whose item 1 shares and whose item 2 copies.
        activity.binding.progressView.secondIcon.performClick()
        activity.moreMenu.menu.performIdentifierAction(1, 0)
        // Sharing goes through a chooser whose EXTRA_INTENT carries the ACTION_SEND; its text need
        // only end with the URL.
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(url))

        activity.binding.progressView.secondIcon.performClick()
        activity.moreMenu.menu.performIdentifierAction(2, 0)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip holds the URL alone.
        assertEquals(url, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun textSizeSetsTheZoomWithinTheFreeRangeAndIsLockedBeyondIt() {
        val activity = open("https://example.com")
        // From a stored size of 100 one tap gives 110: the zoom and the stored size both move by
        // 10.
        PreferenceUtils.putInt(activity, "key_current_font_size", 100)
        activity.binding.toolbar.fifthIcon.performClick()
        assertEquals(110, activity.webView.settings.textZoom)
        assertEquals(110, PreferenceUtils.getInt(activity, "key_current_font_size", 0))

        // 220 lies beyond the free range: the tap leaves the zoom at the 110 set above and shows a
        // toast made of an image and the premium text.
        PreferenceUtils.putInt(activity, "key_current_font_size", 220)
        activity.binding.toolbar.fifthIcon.performClick()
        assertEquals(110, activity.webView.settings.textZoom)
        val toast = ShadowToast.getLatestToast().view as ViewGroup
        assertTrue(toast.getChildAt(0) is ImageView)
        assertEquals(activity.getString(app.res.StringIds.unlock_premium_features), (toast.getChildAt(1) as TextView).text)
    }

    @Test
    fun backAndForwardFollowThePageHistoryAndOfflineShowsRetry() {
        val activity = open("https://example.com/1")
        val web = shadowOf(activity.webView)
        // Two entries with the second one current make back possible and forward not.
        web.pushEntryToHistory("https://example.com/1")
        web.pushEntryToHistory("https://example.com/2")
        // The icons are refreshed when a page starts: back (firstIcon) at full alpha, and forward
        // (secondIcon) dimmed to 0.5.
        activity.webView.webViewClient.onPageStarted(activity.webView, "https://example.com/2", null)
        assertEquals(1f, activity.binding.toolbar.firstIcon.alpha)
        assertEquals(0.5f, activity.binding.toolbar.secondIcon.alpha)
        activity.binding.toolbar.firstIcon.performClick()
        assertEquals(1, web.goBackInvocations)

        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network reads as offline; updateConnectionState is called directly instead
        // of waiting for a connectivity callback, and it must show containerLayout.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        activity.updateConnectionState()
        assertEquals(View.VISIBLE, activity.binding.containerLayout.visibility)
    }

    @Test
    fun leavingShowsTheInterstitialOnlyAtTheConfiguredPageCounts() {
        fun leave(pagesBefore: Int): ZenvaToSearchActivity {
            PreferenceUtils.putInt(RuntimeEnvironment.getApplication(), "key_big_news_on_screen", pagesBefore)
            val activity = open("https://example.com")
            activity.onBackPressedDispatcher.onBackPressed()
            // One second of main-looper time lets the back handling finish, including any delay
            // before the activity closes.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            assertTrue(activity.isFinishing)
            // Leaving sets no result, so the result stays RESULT_CANCELED.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
            return activity
        }
        // the default counts are 1, 3, 5 and 7: the page opened here makes the count 2, then 3
        leave(1)
        // 2 is not one of the counts, so no dialog appeared.
        assertNull(ShadowDialog.getLatestDialog())
        leave(2)
        // At 3 the back press shows LoadingAdDialog, and the activity still finishes.
        assertTrue(ShadowDialog.getLatestDialog() is dialog.LoadingAdDialog)
    }
}
