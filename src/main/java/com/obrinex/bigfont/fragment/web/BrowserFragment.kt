/*
 * Runs a web browser screen whose text size can be changed. On first creation it stores the system
 * font scale as a percentage if none is saved, and it streams the view model's items into the font
 * adapter. Button handlers, WebView clients and the history result all receive this fragment and
 * call back into it. Addresses from navigation arguments, history results and view intents all
 * pass through loadString. On first run, a tutorial hint on the increase button is followed by a
 * second hint on the decrease button.
 */
package com.obrinex.bigfont.fragment.web

import actions.ClickIncrease
import adapters.FontAdapter
import analytics.logEvent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import base.BindingFragment
import browser.BrowserFragmentArgs
import browser.ClearClick
import browser.OnEditorActionListener
import browser.OnFocusChangeListener
import browser.WebChromeClientImpl
import browser.WebViewClientImpl
import callbacks.BackClick
import clicks.GoClick
import clicks.HomeClick
import clicks.SearchClick
import com.obrinex.bigfont.MainActivity
import com.obrinex.bigfont.R
import databinding.FragmentBrowserBinding
import firstrun.tutorialShown
import handlers.DecreaseClick
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.FontSettings
import prefs.FontScalePrefs
import prefs.flag
import tasks.WebViewTask
import tutorial.TutorialRunnable
import viewmodel.BrowserViewModel
import java.util.regex.Pattern

class BrowserFragment : BindingFragment<FragmentBrowserBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel by viewModels<BrowserViewModel>()

    private val args by navArgs<BrowserFragmentArgs>()

    /**
     * Shared by the binding's title and the tutorial's right callback. That callback changes its
     * scale and notifies bound views directly.
     */
    val settings by lazy { FontSettings() }

    /**
     * While true, onBackPressed skips the WebView history and returns true.
     */
    var backBlocked = false

    private val adapter by lazy { FontAdapter(FontSizeCallback(this), SizeChangeCallback(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when no scale is saved, so a value the user has chosen is never overwritten. A
        // system scale of 1.5 is stored as 150. If the setting cannot be read, 1 is used and 100
        // is stored.
        val fontScale = FontScalePrefs.fontScale
        if (fontScale.get() == null) {
            val currentScale = try {
                Settings.System.getFloat(context?.contentResolver, Settings.System.FONT_SCALE)
            } catch (ignored: java.lang.Exception) {
                1f
            }
            fontScale.set((currentScale * 100).toInt())
        }
        // Collects in the fragment's lifecycle scope, so the collection outlives individual views.
        // A copy of each list is submitted so the differ always receives a new instance.
        lifecycleScope.launch {
            viewModel.items.collectLatest {
                adapter.differ.submitList(it.toList())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? MainActivity)?.onFragmentStart()
    }

    override fun onResume() {
        super.onResume()
        logEvent(null, "WebsearchScr_Show")
        // Clearing the intent data after loading keeps the same address from reloading on every
        // later resume.
        activity?.intent?.data?.let {
            if (activity?.intent?.action == Intent.ACTION_VIEW) {
                loadString(it.toString())
                activity?.intent?.data = null
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back is taken by the page history only when it is not blocked and the history has an
        // entry. In that case the method returns false.
        if (!backBlocked && getWebView().canGoBack()) {
            getWebView().goBack()
            return false
        }
        return true
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBrowserBinding {
        return FragmentBrowserBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        super.setupViews()
        // The address is read from the bundle under the result key itself.
        setFragmentResultListener("KEY_LISTENER_HISTORY") { k, b ->
            b.getString(k)?.let {
                loadString(it)
            }
        }
        binding.apply {
            setTitle(settings)
            // The range 60 to 300 is the same bound used by coerceIn in the tutorial callback.
            setMinValue(60)
            setMaxValue(300)
            // An unset flag is treated as true.
            setShowTutorial(flag.get() ?: true)
            setHasNoUrl(args.url == null)
            recycler.adapter = adapter
            getWebView().apply {
                settings.javaScriptEnabled = true
                webChromeClient = WebChromeClientImpl(this@BrowserFragment, this)
                webViewClient = WebViewClientImpl(this@BrowserFragment)
            }
            actionButton.setOnClickListener(ClickIncrease(5, this@BrowserFragment))
            btnFontSub.setOnClickListener(DecreaseClick(5, this@BrowserFragment))
            increaseButton.setOnClickListener(ClearClick(this@BrowserFragment, this))
            backButton.setOnClickListener(BackClick(4, this@BrowserFragment))
            goButton.setOnClickListener(GoClick(5, this@BrowserFragment))
            homeButton.setOnClickListener(HomeClick(8, this@BrowserFragment))
            searchButton.setOnClickListener(SearchClick(8, this@BrowserFragment))
            urlInput.apply {
                onFocusChangeListener = OnFocusChangeListener()
                setOnEditorActionListener(OnEditorActionListener(this@BrowserFragment))
            }
        }
        // Loaded only after the WebView clients are attached, so the first page goes through them.
        args.url?.let {
            loadString(it)
        }
        // An unset flag counts as not yet shown
        if (tutorialShown.get() ?: true) {
            // The flag is cleared before the hint is posted, so the tutorial appears once.
            tutorialShown.set(false)
            (activity as? MainActivity)?.let {
                val text = getString(R.string.msg_tutorial_web_size_increase)
                // Posting to the button's queue delays the hint until after the current layout
                // pass. The left callback posts the decrease hint on its own button. The right
                // callback raises the scale by 10 and clamps it, so 295 becomes 300. It then saves
                // the new value.
                TutorialRunnable(
                    anchorView = binding.increaseButton,
                    activity = it,
                    instructionText = text,
                    leftCallback = {
                        val anchor = binding.btnFontSub
                        val decreaseText = getString(R.string.msg_tutorial_web_size_decrease)
                        anchor.post(
                            TutorialRunnable(
                                anchorView = anchor,
                                activity = it,
                                instructionText = decreaseText,
                                leftCallback = null,
                                rightCallback = FontDecreaseAction(this@BrowserFragment)
                            )
                        )
                    },
                    rightCallback = {
                        val current = settings
                        current.scale = (current.scale + 10).coerceIn(60, 300)
                        FontScalePrefs.fontScale.set(current.scale)
                        current.notifyPropertyChanged(21)
                    }
                ).also { runnable ->
                    binding.increaseButton.post(runnable)
                }
            }
        }
    }

    /**
     * Nothing is posted once the fragment is detached or when the view is null.
     */
    fun postToWebView(view: WebView?) {
        if (isAdded && view != null) {
            view.post(WebViewTask(this, 3, view))
        }
    }

    fun getWebView(): WebView {
        return binding.webView
    }

    fun loadString(string: String) {
        // Runs on the main thread through lifecycleScope, which the binding and WebView calls
        // need.
        lifecycleScope.launch {
            binding.setHasNoUrl(false)
            // Input that looks like an address is opened directly, anything else is searched for
            val protocolPattern = Pattern.compile("^((http[s]?|ftp):\\/\\/)?([a-zA-Z0-9]+\\.)*([a-zA-Z0-9][a-zA-Z0-9-]{0,61})?[a-zA-Z0-9]\\.[a-zA-Z]{2,6}(:[0-9]{1,5})?(\\/.*)?\$")
            val matcher = protocolPattern.matcher(string)
            val url = if (matcher.matches()) {
                if (matcher.group(1) == null) "https://$string" else string
            } else {
                "https://www.google.com/search?q=${Uri.encode(string)}"
            }
            getWebView().loadUrl(url)
        }
    }

}
