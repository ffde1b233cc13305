/*
 * Extension functions on ZenvaToSearchActivity that run an in-app browser. They turn typed input
 * into a URL or a Google search, load it into the WebView, record searches and page history,
 * toggle bookmarks, and share or copy the current page. The WebView clients refresh the navigation
 * icons, bookmark icon and history on every page, then inject scripts that report a page icon
 * through "AndroidInterface" and force bold text. Scroll deltas collapse and expand the
 * progressView bar, using textZoom as its full height and isSearchEnabled as its shown flag. Back
 * handling either finishes directly or shows an interstitial, depending on zenvaToOnScreen.
 */
package app.newssearch

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Patterns
import android.view.inputmethod.EditorInfo
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrinex.bigfont.R
import bridge.JsBridge
import com.obrinex.bigfont.model.SearchModel
import com.obrinex.bigfont.screens.zenvaToSearch.ZenvaToSearchActivity
import java.net.URLEncoder
import kotlinx.coroutines.flow.collectLatest
import fontsize.TextZoomState as FontSizeState
import fontsize.showFontSizePicker
import util.PreferenceUtils
import app.extensions.ToastUtils
import common.hasOtherTasks
import common.hide
import common.launchInScope
import common.launchTask
import common.runAfterDelay
import common.runDelayed
import common.runOnLayout
import common.show
import common.showInterstitial
import utils.hideKeyboard
import utils.isOnline
import utils.showKeyboard
import analytics.Analytics

fun ZenvaToSearchActivity.maybeSearchContent() {
    val input = binding.emptyView.txtSearch.text.toString().trim()
    if (input.isBlank()) return
    val url = if (Patterns.WEB_URL.matcher(input).matches()) {
        if (input.startsWith("http://") || input.startsWith("https://")) {
            input
        } else {
            "https://$input"
        }
    } else {
        try {
            val encodedQuery = URLEncoder.encode(input, "UTF-8")
            "https://www.google.com/search?q=$encodedQuery"
        } catch (e: Exception) {
            // When encoding throws, the trace is printed and nothing is loaded or saved.
            e.printStackTrace()
            return
        }
    }
    // Loading is requested first, and the search is then recorded inside launchTask.
    loadSearchUrl(url, input)
    val searchModel = SearchModel(input)
    launchTask {
        homeViewModel.insertSearch(searchModel)
    }
}

/**
 * An interstitial is shown only when zenvaToOnScreen is one of adScreenCounts. While the ad loads,
 * the loading dialog follows its state, and once the ad closes the activity finishes with
 * RESULT_CANCELED 250 ms later. Any other count finishes after the same delay without an ad.
 */
fun ZenvaToSearchActivity.handleBackPress() {
    val screenCount = zenvaToOnScreen
    if (adScreenCounts.contains(screenCount)) {
        adManager.showInterstitial(
            this,
            onLoading = { setProgressVisible(it) },
            onClosed = { finishWithDelay(it) }
        )
    } else {
        runDelayed(250L) {
            closeWithCanceledResult()
        }
    }
}

/**
 * The keyboard is always hidden first. An externally launched screen finishes without setting a
 * result. Otherwise the ad path runs only when hasOtherTasks() is false, and when other tasks
 * exist the activity closes at once with RESULT_CANCELED.
 */
fun ZenvaToSearchActivity.handleBack() {
    binding.emptyView.txtSearch.hideKeyboard()

    if (isFromExternalLaunch) {
        finish()
    } else {
        if (!hasOtherTasks() && !isFromExternalLaunch) {
            handleBackPress()
        } else {
            closeWithCanceledResult()
        }
    }
}

/**
 * The callback is always enabled and tied to this activity's lifecycle, so every back gesture goes
 * to onBackPressedAction instead of the default finish.
 */
fun ZenvaToSearchActivity.registerBackCallback() {
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressedAction()
        }
    })
}

/**
 * Null URLs and about:blank pages are skipped. Any other URL, title and query are handed to
 * insertHistory inside launchInScope.
 */
fun ZenvaToSearchActivity.saveHistory(url: String?, title: String?, query: String?) {

    if (url == null || url.startsWith("about:blank")) return

    // The current query is read here but its value is not used
    searchQuery

    launchInScope {
        homeViewModel.insertHistory(url, title, query)

    }
}

/**
 * A page with no URL is ignored. checkBookmark decides the branch: either insert a shortcut with
 * the title and searchQuery and show the selected icon, or remove the page by URL and show the
 * unselected icon. setSearchMode then gets the new state, true after adding and false after
 * removing.
 */
fun ZenvaToSearchActivity.saveToSavePages() {
    val url: String = webView.url ?: return
    val title: String? = webView.title
    val query = searchQuery

    launchInScope {
        val isBookmarked: Boolean = homeViewModel.checkBookmark(url)
        if (!isBookmarked) {
            homeViewModel.insertShortCut(url, title, query)
            binding.toolbar.thirdIcon.setImageResource(R.drawable.ic_bookmark_news_search_selected)
            ToastUtils.showToastMessage(
                this@saveToSavePages,
                getString(R.string.message_added_bookmark)
            )
        } else {
            binding.toolbar.thirdIcon.setImageResource(R.drawable.ic_bookmark_news_search_unselected)
            homeViewModel.removeByUrl(url)
            ToastUtils.showToastMessage(
                this@saveToSavePages,
                getString(R.string.message_removed_bookmark)
            )
        }

        setSearchMode(!isBookmarked)
    }
}

/**
 * Only the IME search action is consumed. Other actions return false so the default editor
 * handling still applies.
 */
fun ZenvaToSearchActivity.setupEditorActionListener() {
    binding.emptyView.txtSearch.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch()
            return@setOnEditorActionListener true
        }
        false
    }
}

/**
 * The adapter held in preferences routes a row tap to a new search and its remove button to
 * deletion. collectLatest resubmits the list on every emission of searchItems, so the list always
 * mirrors the latest emitted value.
 */
fun ZenvaToSearchActivity.setupSuggestionRecyclerView() {

    preferences.apply {
        setOnItemClickListener {
            onHistoryEntrySelected(it)
        }
        setOnRemoveClickListener {
            onSuggestionSearchClicked(it)
        }
    }

    binding.suggestionsList.apply {
        adapter = preferences
        layoutManager = LinearLayoutManager(this@setupSuggestionRecyclerView)
    }

    launchInScope {
        homeViewModel.searchItems.collectLatest {
            preferences.submitList(it)
        }
    }
}

// ===============================
// SUGGESTION HANDLERS
// ===============================

fun ZenvaToSearchActivity.onHistoryEntrySelected(historyEntry: SearchModel) {
    // The cursor is moved to the end of the entry before performSearch runs, for example to index
    // 4 for "news".
    binding.emptyView.txtSearch.setText(historyEntry.txt)
    binding.emptyView.txtSearch.setSelection(historyEntry.txt.length)
    performSearch()
}

/**
 * Wired as the remove callback. It deletes the entry from stored searches and logs the X-button
 * event.
 */
fun ZenvaToSearchActivity.onSuggestionSearchClicked(
    historyEntry: SearchModel
) {
    launchTask {
        homeViewModel.deleteSearch(historyEntry)
    }
    Analytics.track("NewsScr_SearchType_X_Clicked")
}


/**
 * Bails out when isSafeToUse() is false. JavaScript and DOM storage are enabled so pages and the
 * injected snippets can run. JsBridge is exposed as "AndroidInterface", the name the icon script
 * calls.
 */
@SuppressLint("SetJavaScriptEnabled")
fun ZenvaToSearchActivity.setupWebView() {
    if (!this.isSafeToUse()) return

    val view: WebView = binding.webView
    val webSettings = view.settings
    webSettings.javaScriptEnabled = true
    webSettings.domStorageEnabled = true

    view.addJavascriptInterface(JsBridge(this), "AndroidInterface")

    view.webChromeClient = object : WebChromeClient() {
        // The bitmap is not used here, because icons arrive through the script injected in
        // onPageFinished.
        override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
            if (isDestroyed || isFinishing) return
        }

        // saveHistory runs for every title the page reports, using the WebView's current URL and a
        // null query.
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            val url = view?.url
            saveHistory(url, title, null)
        }
    }

    view.webViewClient = object : WebViewClient() {
        // On each navigation start the search query is cleared and the bookmark icon is reset to
        // unselected until onPageFinished checks it again. The title bar shows the raw URL.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (isDestroyed || isFinishing) return
            setSearchQuery(null)

            binding.toolbar.thirdIcon.setImageResource(
                R.drawable.ic_bookmark_news_search_unselected
            )

            if (url != null) {
                binding.progressView.titleText.text = url
            }
            updateNavigationButtons()
        }


        // After a load the back and forward alpha is refreshed, and the bookmark icon is set from
        // checkBookmark for the URL that finished.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (isDestroyed || isFinishing) return

            updateNavigationButtons()
            if (url != null) {
                launchInScope {
                    val isBookmarked = homeViewModel.checkBookmark(url)
                    if (isBookmarked) {
                        binding.toolbar.thirdIcon.setImageResource(
                            R.drawable.ic_bookmark_news_search_selected
                        )
                    } else {
                        binding.toolbar.thirdIcon.setImageResource(
                            R.drawable.ic_bookmark_news_search_unselected
                        )
                    }
                }
            }

            binding.adContainer.hide()
            // Inject JS to detect favicon
            view?.evaluateJavascript(
                """
                    (function() {
                        // Hàm helper để biến link tương đối (vd: /icon.png) thành link tuyệt đối
                        function getAbsoluteUrl(href) {
                            if (!href) return null;
                            if (href.startsWith('//')) {
                                return window.location.protocol + href;
                            }
                            if (href.startsWith('/')) {
                                return window.location.origin + href;
                            }
                            if (href.startsWith('http')) {
                                return href;
                            }
                            // Xử lý trường hợp link tương đối (vd: icon.png)
                            var base = window.location.href.substring(0, window.location.href.lastIndexOf('/') + 1);
                            return base + href;
                        }

                        var bestIcon = null;
                        var links = document.getElementsByTagName('link');
                        for (var i = 0; i < links.length; i++) {
                            var rel = links[i].getAttribute('rel');
                            if (rel) {
                                // Ưu tiên 1: Apple touch icon (chất lượng cao nhất)
                                if (rel.toLowerCase().includes('apple-touch-icon')) {
                                    bestIcon = links[i].getAttribute('href');
                                    break;
                                }
                                // Ưu tiên 2: Icon thường (sẽ lấy cái cuối cùng tìm được)
                                if (rel.toLowerCase().includes('icon')) {
                                    bestIcon = links[i].getAttribute('href');
                                }
                            }
                        }
                        
                        // Gửi link icon (hoặc null) về Kotlin qua Interface
                        AndroidInterface.onIconUrlFound(getAbsoluteUrl(bestIcon));
                    })();
                """,
                null
            )

            // Appends a style forcing bold weight on body and every descendant. Each finished page
            // gets its own style element.
            view?.evaluateJavascript(
                """
                    (function() {
                        var style = document.createElement('style');
                        style.innerHTML = 'body, body * { font-weight: bold !important; }';
                        document.head.appendChild(style);
                    })();
                """,
                null
            )
        }
    }
}

/**
 * The more menu is dismissed before the blank-URL check. The shared text is the title and URL on
 * two lines, or the URL alone when the title is blank.
 */
fun ZenvaToSearchActivity.shareCurrentPage() {
    moreMenu.dismiss()
    val url = webView.url
    val title = webView.title

    if (url.isNullOrBlank()) return

    val content = if (!title.isNullOrBlank()) "$title\n$url" else url

    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, content)
    }

    startActivity(Intent.createChooser(intent, null))
}

/**
 * Grows the bar from 0 to textZoom pixels over 250 ms, writing each value into layoutParams.
 * textZoom is truncated to Int, so 143.7 becomes 143.
 */
fun ZenvaToSearchActivity.showToolbarAnimated() {
    with(binding.progressView.rootLayout) {
        show()
        val toolbarSize = textZoom
        ValueAnimator.ofInt(0, toolbarSize.toInt()).apply {
            duration = 250
            addUpdateListener {
                layoutParams.height = it.animatedValue as Int
                requestLayout()
            }
            start()
        }
    }
}

/**
 * Icons are dimmed to half opacity when the WebView cannot move that way. They stay clickable.
 */
fun ZenvaToSearchActivity.updateNavigationButtons() {
    if (isDestroyed || isFinishing) return
    binding.toolbar.apply {
        firstIcon.alpha = if (binding.webView.canGoBack()) 1f else 0.5f
        secondIcon.alpha = if (binding.webView.canGoForward()) 1f else 0.5f
    }
}

/**
 * On Success a toast shows the size, and the size is stored under key_current_font_size, which
 * getCurrentFontSize reads. The WebView zoom comes from state.zoom, not from finalFontSize. Locked
 * shows the premium toast, and Idle or Dismissed change nothing.
 */
fun ZenvaToSearchActivity.showFontSizeDialog(finalFontSize: Int) {
    searchViewModel.showFontSizePicker(
        this,
        finalFontSize
    ) { state ->
        when (state) {
            is FontSizeState.Success -> {
                ToastUtils.showToastMessage(
                    this,
                    getString(R.string.font_size_x, finalFontSize.toString())
                )

                PreferenceUtils.putInt(
                    this,
                    "key_current_font_size",
                    finalFontSize
                )

                webView.settings.textZoom = state.zoom
            }

            is FontSizeState.Locked -> {
                ToastUtils.showToastMessage(
                    this,
                    getString(R.string.unlock_premium_features)
                )
            }

            is FontSizeState.Idle,
            is FontSizeState.Dismissed -> Unit
        }
    }
}

/**
 * When offline, containerLayout is shown, both scrollbars are turned off and the bottom bar turns
 * white. When online, the container hides, the vertical scrollbar returns and the page reloads.
 */
fun ZenvaToSearchActivity.updateConnectionState() {
    if (!applicationContext.isOnline) {
        binding.containerLayout.show()
        webView.apply {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
        }
        binding.bottomLayout.setBackgroundColor(
            ContextCompat.getColor(this, R.color.white)
        )
    } else {
        binding.containerLayout.hide()
        webView.apply {
            isVerticalScrollBarEnabled = true
            reload()
        }
    }
}

/**
 * Blank URLs return silently, with no toast. The clip is plain text labelled "Copied URL".
 */
fun ZenvaToSearchActivity.copyCurrentUrl() {
    moreMenu.dismiss()
    val url = webView.url
    if (url.isNullOrBlank()) return

    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("Copied URL", url))

    ToastUtils.showToastMessage(
        this,
        getString(R.string.copied)
    )
}

/**
 * A saved value above zero wins. The default 0 means none was saved, so the system font scale is
 * used as a percentage: fontScale 1.5 gives 150.
 */
fun ZenvaToSearchActivity.getCurrentFontSize(): Int {
    val saved = PreferenceUtils.getInt(
        this,
        "key_current_font_size",
        0
    )

    return if (saved > 0) {
        saved
    } else {
        (resources.configuration.fontScale * 100).toInt()
    }
}

/**
 * A non-blank LOAD_URL is loaded with itself as the title and then removed from the intent so it
 * is not loaded again. Without it, the keyboard opens on the search box after 500 ms.
 */
fun ZenvaToSearchActivity.loadIntentUrl() {
    val url = intent.getStringExtra("LOAD_URL")
    if (!url.isNullOrBlank()) {
        loadSearchUrl(url, url)
        intent.removeExtra("LOAD_URL")
    } else {
        runAfterDelay(500L) {
            binding.emptyView.txtSearch.showKeyboard()
        }
    }
}

/**
 * Used as the interstitial loading callback, so the dialog tracks the ad's loading state.
 */
fun ZenvaToSearchActivity.setProgressVisible(isVisible: Boolean) {
    if (isVisible) loadingDialog.show()
    else loadingDialog.dismiss()
}

/**
 * isSuccess does not change the outcome. Either way the activity closes with RESULT_CANCELED 250
 * ms later.
 */
fun ZenvaToSearchActivity.finishWithDelay(isSuccess: Boolean) {
    runDelayed(250L) {
        closeWithCanceledResult()
    }
}

/**
 * Every close path here except the external launch ends in this function, so callers receive
 * RESULT_CANCELED.
 */
fun ZenvaToSearchActivity.closeWithCanceledResult() {
    setResult(Activity.RESULT_CANCELED)
    finish()
}

/**
 * Does nothing while textZoom is 0, that is, before the bar height is known. A downward step
 * larger than maxFontSteps hides the bar, and an upward one shows it. Reaching the top shows it if
 * it is hidden. For example, with maxFontSteps 10, going from 200 to 215 hides the bar, and going
 * from 215 to 190 shows it. isSearchEnabled keeps each animation to one start per change.
 */
fun ZenvaToSearchActivity.onScrollChanged(scrollY: Int, oldScrollY: Int) {
    if (isDestroyed || isFinishing) return
    if (textZoom == 0f) return
    val delta = scrollY - oldScrollY

    when {
        delta > maxFontSteps && isSearchEnabled -> {
            hideToolbarAnimated()
            isSearchEnabled = false
        }

        delta < -maxFontSteps && !isSearchEnabled -> {
            showToolbarAnimated()
            isSearchEnabled = true
        }

        scrollY == 0 && !isSearchEnabled -> {
            showToolbarAnimated()
            isSearchEnabled = true
        }
    }
}

/**
 * Shrinks from the current measured height to 0 over 250 ms. hide() is called only when the
 * animation ends, so the collapse is visible first.
 */
fun ZenvaToSearchActivity.hideToolbarAnimated() {
    with(binding.progressView.rootLayout) {
        val toolbarSize = height
        ValueAnimator.ofInt(toolbarSize, 0).apply {
            duration = 250
            addUpdateListener {
                layoutParams.height = it.animatedValue as Int
                requestLayout()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    hide()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            start()
        }
    }
}

/**
 * loadWebViewContent is handed to runOnLayout on bottomLayout rather than run directly. When
 * textZoom is still 0, posting updateToolbarOffset lets it read the bar height after layout, which
 * turns on scroll-driven hiding.
 */
fun ZenvaToSearchActivity.loadSearchUrl(
    incomingUrl: String,
    query: String?
) {
    binding.rootLayout.hide()
    binding.statusBar.setBackgroundColor(
        ContextCompat.getColor(binding.root.context, R.color._0064F0)
    )
    binding.bottomLayout.runOnLayout {
        loadWebViewContent(query, incomingUrl)
    }
    if (textZoom == 0f) {
        binding.progressView.rootLayout.post { updateToolbarOffset() }
    }
}

/**
 * The title shows the query, or the URL when the query is null. zenvaToOnScreen plus one is then
 * stored under key_big_news_on_screen, so 3 becomes 4.
 */
fun ZenvaToSearchActivity.loadWebViewContent(query: String?, incomingUrl: String) {
    binding.emptyView.txtSearch.hideKeyboard()
    binding.progressView.titleText.text = query ?: incomingUrl
    webView.loadUrl(incomingUrl)

    PreferenceUtils.putInt(
        this,
        "key_big_news_on_screen",
        zenvaToOnScreen + 1
    )

    Analytics.track("NewsScr_WebView_Show")
}

/**
 * Passes the bar's measured pixel height, as a Float, to setTextZoom2.
 */
fun ZenvaToSearchActivity.updateToolbarOffset() {
    this.setTextZoom2(binding.progressView.rootLayout.height.toFloat())
}
