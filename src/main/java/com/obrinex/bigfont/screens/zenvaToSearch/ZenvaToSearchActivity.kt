/*
 * Runs an in-app browser whose state lives in these fields, while helper functions from
 * app.newssearch do the loading, saving and back handling. initView turns an incoming link into
 * the LOAD_URL extra, hooks up scrolling and back handling, and sets up the WebView, search box
 * and suggestions. Only then does it load the requested page and check the connection. Toolbar
 * clicks arrive through ActionsViewModel: back and forward use the WebView's history, the
 * text-size icons step the size by TEXT_SIZE_STEP, and the more icon opens a share-or-copy menu.
 */
package com.obrinex.bigfont.screens.zenvaToSearch

import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu
import app.databinding.ActivityZenvaToSearchBinding
import adloader.AdLoader
import app.newssearch.ActionsViewModel
import app.remoteconfig.RemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.newssearch.copyCurrentUrl
import app.newssearch.getCurrentFontSize
import app.newssearch.handleBack
import app.newssearch.loadIntentUrl
import app.newssearch.maybeSearchContent
import app.newssearch.onScrollChanged
import app.newssearch.registerBackCallback
import app.newssearch.saveHistory
import app.newssearch.saveToSavePages
import app.newssearch.setupEditorActionListener
import app.newssearch.setupSuggestionRecyclerView
import app.newssearch.setupWebView
import app.newssearch.shareCurrentPage
import app.newssearch.showFontSizeDialog
import app.newssearch.updateConnectionState
import app.res.StringIds
import app.ui.SearchAdapter
import app.ui.base.BaseActivity
import app.zenvato.viewmodel.ZenvaToViewModel
import com.obrinex.bigfont.customview.ObservableWebView
import common.hide
import common.show
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import store.BigNewsSearchStore
import util.PreferenceUtils
import utils.showKeyboard

/**
 * The Big News browser: a search box with the recent searches, and a WebView with back, forward,
 * bookmark and text-size buttons. LOAD_URL opens a page at once. Its work lives in
 * app/newssearch/ZenvaToSearchActivityExKt.kt.
 */
class ZenvaToSearchActivity : BaseActivity<ActivityZenvaToSearchBinding>({ inflater: LayoutInflater ->
    ActivityZenvaToSearchBinding.inflate(inflater)
}), ActionsViewModel {

    // Held in this activity's view model store, so it survives a rotation.
    val homeViewModel: ZenvaToViewModel by viewModel()
    val searchViewModel: BigNewsSearchStore by inject()
    val preferences: SearchAdapter by inject()

    val webView: ObservableWebView
        get() = binding.webView

    /** Share and copy, from the toolbar's more icon. */
    lateinit var moreMenu: PopupMenu

    /** The pages opened in the browser so far (key_big_news_on_screen). */
    val zenvaToOnScreen: Int
        get() = PreferenceUtils.getInt(this, "key_big_news_on_screen", 0)

    /** The browser's interstitial (the reader ad unit), shown on leaving at the counts below. */
    val adManager: AdLoader by lazy {
        AdLoader(applicationContext).apply { setAdUnitId("YOUR_AD_UNIT_ID_4") }
    }

    /** The page counts at which leaving the browser shows an interstitial (big_news_back_show_inter). */
    val adScreenCounts: Collection<Int> by lazy {
        try {
            // Parsed once per screen: config text such as "[2,4]" gives 2 and 4, while a parse
            // error or a null result falls back to 1, 3, 5, 7.
            Gson().fromJson<List<Int>>(RemoteConfig.getString("big_news_back_show_inter"), object : TypeToken<List<Int>>() {}.type)
        } catch (e: Exception) {
            null
        } ?: listOf(1, 3, 5, 7)
    }

    /** Opened from another app (a link) rather than from the Big News page. */
    var isFromExternalLaunch = false

    private var currentQuery: String? = null

    val searchQuery: String?
        get() = currentQuery

    /** The toolbar's full height, taken once it is laid out; 0 until then. */
    var textZoom = 0f

    /** Scroll distance that hides or shows the toolbar. */
    val maxFontSteps = 20

    /** Whether the toolbar is shown. */
    var isSearchEnabled = true

    /** True while the shown page is saved. */
    var isBookmarked = false

    override fun initView() {
        binding.setViewModel(this)
        // Any data URI means the screen was opened by a link rather than from inside the app.
        isFromExternalLaunch = intent.data != null
        // Copying the link into LOAD_URL lets loadIntentUrl below open it like an in-app request.
        intent.data?.let { intent.putExtra("LOAD_URL", it.toString()) }
        webView.setOnScrollChangeListener(ObservableWebView.ScrollListener { top, oldTop -> onScrollChanged(top, oldTop) })
        registerBackCallback()
        setupWebView()
        setupEditorActionListener()
        setupSuggestionRecyclerView()
        // Runs after the WebView, search box and suggestions are set up, so the first page loads
        // into a ready screen.
        loadIntentUrl()
        updateConnectionState()
    }

    fun setSearchQuery(query: String?) {
        currentQuery = query
    }

    fun setSearchMode(bookmarked: Boolean) {
        isBookmarked = bookmarked
    }

    fun setTextZoom2(height: Float) {
        textZoom = height
    }

    // Returns false once the activity is finishing or destroyed, and callbacks that may arrive
    // late check it first.
    fun isSafeToUse(): Boolean = !isFinishing && !isDestroyed

    fun performSearch() = maybeSearchContent()

    fun onBackPressedAction() = handleBack()

    /** The icon that the page's script found; kept with the page's history row and bookmark. */
    fun onIconUrlFound(iconUrl: String?) {
        if (!isSafeToUse()) return
        homeViewModel.iconUrl = iconUrl
        // Once the icon is known, the history row is saved again with the page's current url and
        // title.
        saveHistory(webView.url, webView.title, null)
    }

    override fun onFirstIconClick() {
        // Both history moves are guarded, so a tap with no page behind or ahead does nothing.
        if (webView.canGoBack()) webView.goBack()
    }

    override fun onSecondIconClick() {
        if (webView.canGoForward()) webView.goForward()
    }

    override fun onThirdIconClick() = saveToSavePages()

    // Moves one step down from the current size: at 100 the dialog opens with 90, and the plus
    // icon opens it with 110.
    override fun onFourthIconClick() = showFontSizeDialog(getCurrentFontSize() - TEXT_SIZE_STEP)

    override fun onFifthIconClick() = showFontSizeDialog(getCurrentFontSize() + TEXT_SIZE_STEP)

    override fun onIconMoreClicked(view: View) {
        // A new menu is built on each tap and replaces moreMenu; item id 1 shares, and any other
        // id copies.
        moreMenu = PopupMenu(this, view).apply {
            menu.add(0, 1, 0, getString(StringIds.share_link))
            menu.add(0, 2, 1, getString(StringIds.copy_link))
            setOnMenuItemClickListener {
                if (it.itemId == 1) shareCurrentPage() else copyCurrentUrl()
                // Returning true marks the click as handled.
                true
            }
            show()
        }
    }

    /** The toolbar's home icon leaves the browser. */
    override fun onFirstIconClicked() = handleBack()

    /** The toolbar's address opens the search box again, filled with it. */
    override fun onTitleClicked() {
        binding.emptyView.txtSearch.setText(webView.url)
        binding.rootLayout.show()
        binding.emptyView.txtSearch.showKeyboard()
    }

    /** "Search on the web" under the search box searches what was typed. */
    override fun onTitleClick() = performSearch()

    override fun onClearClicked() {
        binding.emptyView.txtSearch.setText("")
    }

    /** Back in the search box: to the page if one is open, else out of the browser. */
    override fun onBackClicked() {
        // A null url means no page has loaded, so there is no page to return to.
        if (webView.url != null) binding.rootLayout.hide() else handleBack()
    }

    companion object {
        const val TEXT_SIZE_STEP = 10
    }
}
