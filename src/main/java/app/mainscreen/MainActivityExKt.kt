/*
 * Extension functions on MainActivity that drive the main screen: the bottom tabs and pager,
 * banner and consent handling, Play update and review prompts, and the font-size flow. A chosen
 * size goes through requestFontSizeChange to appSettings. An Applied state bumps a stored counter
 * and calls applyFontSize, which sends premium users straight to SuccessActivity and routes
 * everyone else through handleFontSizeSelected to an interstitial, a paywall or the success
 * screen. Preferences carry the shared state: key_state_result_request records the write-settings
 * permission, key_current_font_size holds the size, and key_num_set_font__ counts applied changes.
 * sessionJob holds the single permission-polling coroutine, which onSettingsResult and
 * clearPendingResult cancel.
 */
@file:JvmName("MainActivityExKt")

package app.mainscreen

import android.app.Activity
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.obrinex.bigfont.model.main.MainNavigate
import com.obrinex.bigfont.model.paywall.PaywallLocation
import com.obrinex.bigfont.screens.main.MainActivity
import com.obrinex.bigfont.screens.success.SuccessActivity
import app.res.ColorIds
import app.res.DrawableIds
import app.res.StringIds
import paywall.PaywallNavigator
import app.premium.FontSizeState
import utils.ActivityUtils
import utils.InterstitialUtils
import util.PreferenceUtils as SystemSettingsUtils
import app.ext.setViewVisible as setVisible
import app.ext.showView as show
import app.extensions.lifecycleScopeActivity as launchInLifecycle
import app.extensions.withContextMain as withMainContext
import analytics.Analytics
import animation.AnimationChain
import app.util.WriteSettingsHelper
import app.util.FontScaleManager
import app.util.Quadruple as Quad
import consent.ConsentUtils
import font.FontFragment
import font.FontFragmentHelper
import history.HistoryFragment
import history.HistoryFragmentHelper
import history.HistoryTab
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory

internal fun MainActivity.loadBanner() {
    // Ads load only for non-premium users whose consent allows them; everyone else gets setVisible
    // on the banner view instead.
    if (!isPremium() && consentManager.canShowAds()) {
        binding.toolbarBinding.bannerAd.loadBanner(
            this,
            bannerAdConfig,
            "ca-app-pub-0000000000000000/0000000000",
            billingStore
        )
    } else {
        binding.toolbarBinding.bannerAd.setVisible()
    }
}

internal fun MainActivity.showInterstitialIfReady() {
    // Only the flow tagged "main" runs consent from here. A required privacy-options form is shown
    // at once; otherwise consent is requested, and onInterstitialClosed checks again once that
    // request finishes.
    if (consentFlowEea != "main") return
    if (consentManager.isPrivacyOptionsRequired()) {
        ConsentUtils.showConsentForm(consentManager, this)
    } else {
        consentManager.requestConsent { onInterstitialClosed(it) }
    }
}

internal fun MainActivity.onInterstitialClosed(adShown: Boolean) {
    // Checks again after the consent request, showing the form if the new consent state now
    // requires privacy options.
    if (consentManager.isPrivacyOptionsRequired()) {
        ConsentUtils.showConsentForm(consentManager, this)
    }
}

internal fun MainActivity.applyFontSize(iFont: Int) {
    // Premium users skip ads and paywalls and go straight to the success screen.
    if (isPremium()) {
        openSuccessScreen(iFont)
    } else {
        handleFontSizeSelected(iFont)
    }
}

internal fun MainActivity.handleBackPress() {
    // The callback is enabled from the start, so back always finishes this activity.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    })
}

internal fun MainActivity.registerResultLaunchers() {
    requestWriteSettingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onSettingsResult(it) }
    // SuccessActivity started through openSuccessScreen reports back here.
    customizeActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onBigIconResult(it)
        }
}

internal fun MainActivity.onSettingsResult(@Suppress("UNUSED_PARAMETER") result: androidx.activity.result.ActivityResult) {
    // Coming back from the settings screen without the permission stops any polling job still
    // running. When the permission is granted, the job is left to store the flag and apply the size.
    val granted = WriteSettingsHelper.INSTANCE.canWrite(applicationContext)
    if (!granted) {
        sessionJob?.cancel()
        sessionJob = null
    }
    // The stored flag or the current permission, not the activity result, decides the outcome. The
    // flag defaults to false when nothing was saved.
    val stateResult = granted || SystemSettingsUtils.getBoolean(this, "key_state_result_request", false)
    if (stateResult) onPermissionChecked(true) else onPermissionChecked(false)
}

internal fun MainActivity.onBigIconResult(result: androidx.activity.result.ActivityResult) {
    // Only RESULT_OK counts. A navigate_to of big_icon switches to the icons tab. Any other result
    // refreshes the font page, found by the "f" + item id tag that FragmentStateAdapter gives its
    // fragments, so with default ids "f0" is page 0.
    if (result.resultCode == Activity.RESULT_OK) {
        val navigateTo = result.data?.getStringExtra("navigate_to")
        if (navigateTo == "big_icon") {
            updateNavTabs(1)
        } else {
            val view = supportFragmentManager.findFragmentByTag("f0")
            if (view is FontFragment) {
                FontFragmentHelper.refreshViews(view)
            }
        }
    }
}

internal fun MainActivity.updateNavTabs(tab: Int) {
    // Out-of-range tabs are clamped, e.g. 5 becomes 2 and -1 becomes 0, so exactly one of the
    // three entries is selected.
    val safeTab = tab.coerceIn(0, 2)
    val selectedColor = ContextCompat.getColor(this, ColorIds._0064F0)
    val unselectedColor = ContextCompat.getColor(this, ColorIds._020617)
    val screen = binding.toolbarBinding
    var title: String
    // Each entry pairs a tab's icon and label with its selected and unselected drawables. All
    // three share the toolbar title view, so only the selected entry writes to it.
    val tabsItem = listOf(
        Quad(
            screen.bottomNavigation.iconFont,
            screen.bottomNavigation.tvFont,
            Pair(DrawableIds.ic_font_selected, DrawableIds.ic_font_unselected),
            screen.includedLayoutMainToolbar.nameText
        ),
        Quad(
            screen.bottomNavigation.iconIcons,
            screen.bottomNavigation.tvIcons,
            Pair(DrawableIds.ic_big_icon_selected, DrawableIds.ic_big_icons_unselected),
            screen.includedLayoutMainToolbar.nameText
        ),
        Quad(
            screen.bottomNavigation.iconNews,
            screen.bottomNavigation.tvNews,
            Pair(DrawableIds.ic_big_news_selected, DrawableIds.ic_big_news_unselected),
            screen.includedLayoutMainToolbar.nameText
        )
    )
    val mapNameEvent = mapOf(
        0 to "MainScr_Font_Clicked",
        1 to "MainScr_Icon_Clicked",
        2 to "MainScr_News_Clicked"
    )
    for (i in tabsItem.indices) {
        val (icon, text, icons, textToolbar) = tabsItem[i]
        if (i == safeTab) {
            // The click event is logged whenever a tab is selected, including calls from
            // navigation intents and activity results, not only taps.
            mapNameEvent[safeTab]?.let { Analytics.logEvent(it) }
            icon.setImageResource(icons.first)
            text.setTextColor(selectedColor)
            title = when (i) {
                0 -> getString(StringIds.big_font)
                1 -> bigIconTexts.titleBigIcon
                2 -> getString(StringIds.big_news)
                else -> ""
            }
            textToolbar.text = title
        } else {
            icon.setImageResource(icons.second)
            text.setTextColor(unselectedColor)
        }
    }
    // The pager jumps to the tab without a smooth scroll.
    binding.toolbarBinding.pager.setCurrentItem(safeTab, false)
}

internal fun MainActivity.setFontSizeOption(index: Int) {
    // Indices are clamped to 0..3 and mapped to percentages: 1 gives 125, and anything above 3,
    // e.g. 9, falls to 260.
    val safe = index.coerceIn(0, 3)
    val iFont = when (safe) {
        0 -> 100
        1 -> 125
        2 -> 180
        else -> 260
    }
    // The analytics value is the localized option label, so it differs with the device language.
    val nameEvent = when (safe) {
        0 -> getString(StringIds.normal)
        1 -> getString(StringIds.comfort)
        2 -> getString(StringIds.clear)
        else -> getString(StringIds.large)
    }
    Analytics.logEventParam("MainScr_Option_Clicked", "option_clicked_main", nameEvent)
    // The outcome of the request arrives in onFontStateChanged; the font page's option highlight
    // below is updated right away, before that outcome.
    requestFontSizeChange(iFont)
    val currentFragment = navigator.createFragment(0)
    if (currentFragment is FontFragment) {
        FontFragmentHelper.selectOption(currentFragment, safe)
    }
}

internal fun MainActivity.setBottomNavVisible(visible: Boolean) {
    val view = binding.toolbarBinding.frameLayout
    if (visible) {
        view.show()
    } else {
        view.setVisible()
    }
}

// Leaves quick mode automatically after 10 seconds unless the user acted first.
internal fun MainActivity.startTutorialDelay() {
    quickButtonPressed = false
    // The handler is kept in callbackHandler; runDelayedTutorial re-checks quickButtonPressed when
    // it fires.
    callbackHandler = ActivityUtils.postDelayed(this, 10_000L) { runDelayedTutorial() }
}

internal fun MainActivity.runDelayedTutorial() {
    // Nothing happens if the quick button was pressed in the meantime or the write-settings
    // permission has been recorded since.
    if (!quickButtonPressed && !SystemSettingsUtils.getBoolean(this, "key_state_result_request")) {
        // permissionRequested is set before setControlsEnabled reads it, so the tabs and toolbar
        // icons end up enabled.
        permissionRequested = true
        val w2 = binding.toolbarBinding
        AnimationChain
            .fadeIn(
                w2.overlay,
                w2.titleText,
                w2.lottieView
            )
            .prepare()
            .delay(500L)
            .then { w2.contentGroup.setVisible() }
            .start()
        loadBanner()
        val frag = navigator.createFragment(0)
        val home = frag as? FontFragment
        home?.binder?.run {
            this.welcomeLayout.show()
            // The welcome text shows the stored size, or 200 when none was saved.
            val num = SystemSettingsUtils.getInt(
                this@runDelayedTutorial,
                "key_current_font_size",
                200
            )
            this.secondText.text = this@runDelayedTutorial.getString(StringIds.size_text, num.toString())
        }
        home?.let { FontFragmentHelper.onWelcomeShown(it) }
        setControlsEnabled(permissionRequested)
        Analytics.logEvent("MainScr_QuickMode_Esc")
    }
}

internal fun MainActivity.setControlsEnabled(enable: Boolean) {
    binding.toolbarBinding.includedLayoutMainToolbar.run {
        this.secondaryIcon.isEnabled = enable
        this.tertiaryIcon.isEnabled = enable
    }
    binding.toolbarBinding.bottomNavigation.run {
        this.layoutFonts.isEnabled = enable
        this.layoutIcons.isEnabled = enable
        this.layoutNews.isEnabled = enable
    }
}

internal fun MainActivity.onPermissionChecked(isStateResult: Boolean) {
    // A confirmed permission reveals the content and loads the banner; a denial only disables the
    // controls.
    if (isStateResult) {
        binding.toolbarBinding.contentGroup.setVisible()
        loadBanner()
    }
    setControlsEnabled(isStateResult)
    // Posted to the root view, so the font page refresh runs on a later turn of the main thread,
    // after the changes above.
    binding.root.post {
        notifyFragmentResumed()
    }
}

internal fun MainActivity.notifyFragmentResumed() {
    val currentFragment = navigator.createFragment(0)

    if (currentFragment is FontFragment) {
        FontFragmentHelper.refreshViews(currentFragment)
    }
}

// Polls until the check passes or the timeout runs out, then applies size 200 on the main thread.
internal fun MainActivity.waitForSettingsPermission() {
    // Cancelling any earlier poll first keeps a single job in sessionJob.
    clearPendingResult()
    sessionJob = this.launchInLifecycle {
        // The budget is retryCount minutes, e.g. 3 gives 180000 ms. When it runs out, withTimeout
        // throws a TimeoutCancellationException, which ends this launched job quietly, so the
        // success block below never runs. Cancelling sessionJob ends the job the same way.
        withTimeout(retryCount * 60_000L) {
            while (isActive) {
                if (WriteSettingsHelper.INSTANCE.canWrite(applicationContext))
                    break

                // The loop stops once the app may write system settings and waits delayMillis
                // between attempts.
                delay(delayMillis)
            }

            // Reached only once the permission check has passed. The flag is stored first, so
            // later launches skip quick mode, and then size 200 is requested.
            withMainContext {
                Analytics.logEvent("PerDlg_GoToSettings_Allowed")
                SystemSettingsUtils.put(this@waitForSettingsPermission, "key_state_result_request", true)
                appSettings.requestFontSize(
                    applicationContext,
                    200
                ) { state ->
                    when (state) {
                        is FontSizeState.NoPermission -> Unit
                        is FontSizeState.Error -> Unit

                        is FontSizeState.Applied -> {
                            // The change is counted before applyFontSize so handleFontSizeSelected
                            // sees the new total. Here the size reported by the state is applied,
                            // not the requested 200.
                            var num = SystemSettingsUtils.getInt(
                                this@waitForSettingsPermission,
                                "key_num_set_font__",
                                0
                            )
                            SystemSettingsUtils.put(
                                this@waitForSettingsPermission,
                                "key_num_set_font__",
                                ++num
                            )
                            applyFontSize(state.fontSize)
                        }

                        is FontSizeState.PremiumRequired -> Unit
                    }
                }
            }
        }
    }
}

internal fun MainActivity.handleFontSizeSelected(iFont: Int) {
    // resultRequestConfig.navigate picks the route, and the applied-change counter refines it.
    val recommend = MainNavigate.from(resultRequestConfig.navigate)
    val numClickFont = SystemSettingsUtils.getInt(this, "key_num_set_font__", 0)
    // setFont is true only when the current count is one of fontChangeSteps, so this route opens
    // the paywall only at those counts.
    val setFont = numClickFont in fontChangeSteps
    when {
        recommend == MainNavigate.INTER_ADS -> {
            // Because the counter is incremented before this runs, the first applied change reads
            // 1 and goes to the success screen without an interstitial; the second reads 2 and
            // gets one.
            if (numClickFont == 1) {
                openSuccessScreen(iFont)
            } else {
                // The loading dialog follows the ad's loading state, and the completion callback
                // opens the success screen whatever its Boolean says.
                InterstitialUtils.showInterstitial(
                    dataStore,
                    this,
                    onLoading = { setLoadingDialog(it) }) {
                    onAdDismissedApplyFont(iFont, it)
                }
            }
        }

        recommend == MainNavigate.PAYWALL && setFont -> {
            showPaywallForFontSize(iFont)
        }

        else -> {
            // Any other route, and PAYWALL at counts outside fontChangeSteps, go straight to the
            // success screen.
            openSuccessScreen(iFont)
        }
    }
}

internal fun MainActivity.setLoadingDialog(loading: Boolean) {
    if (loading) loadingDialog.show() else loadingDialog.dismiss()
}

internal fun MainActivity.onAdDismissedApplyFont(iFont: Int, @Suppress("UNUSED_PARAMETER") shown: Boolean) {
    openSuccessScreen(iFont)
}

internal fun MainActivity.clearPendingResult() {
    sessionJob?.cancel()
    sessionJob = null
}

internal fun MainActivity.requestFontSizeChange(
    iFont: Int,
    openSettings: Boolean = true
) {
    appSettings.requestFontSize(this, iFont, openSettings) { state ->
        onFontStateChanged(iFont, state)
    }
}

internal fun MainActivity.onFontStateChanged(iFont: Int, state: FontSizeState) {
    // NoPermission and Error change nothing here. Applied counts the change and continues with the
    // requested size. PremiumRequired opens the premium paywall, and closing it leads to
    // onPaywallDismissed.
    when (state) {
        is FontSizeState.NoPermission -> Unit
        is FontSizeState.Error -> Unit

        is FontSizeState.Applied -> {
            var num = SystemSettingsUtils.getInt(this, "key_num_set_font__", 0)
            SystemSettingsUtils.put(this, "key_num_set_font__", ++num)
            applyFontSize(iFont)
        }

        is FontSizeState.PremiumRequired -> {
            PaywallNavigator.instance.showPaywallForLocation(
                this@onFontStateChanged,
                PaywallLocation.MainPremiumFontSize,
                premiumFontSizeConfig.paywallConfig
            ) {
                onPaywallDismissed(iFont, it)
            }
        }
    }
}

internal fun MainActivity.onPaywallDismissed(iFont: Int, @Suppress("UNUSED_PARAMETER") subscribed: Unit) {
    // Dismissing the paywall without becoming premium leaves both the counter and the font size
    // unchanged. A premium user's request is run again: it now passes the range check, writes
    // the size, counts it and goes on as an applied change.
    if (!isPremium()) return
    requestFontSizeChange(iFont)
}

internal fun MainActivity.openSuccessScreen(iFont: Int) {
    // The size is stored before SuccessActivity starts. Starting it through
    // customizeActivityLauncher routes its result to onBigIconResult.
    SystemSettingsUtils.put(this, "key_current_font_size", iFont)
    ActivityUtils.startActivityForResult(this, SuccessActivity::class.java, customizeActivityLauncher)
}

internal fun MainActivity.showPaywallForFontSize(iFont: Int) {
    PaywallNavigator.instance.showPaywallForLocation(
        this,
        PaywallLocation.FirstSetFontSizeSuccess,
        resultRequestConfig.paywallConfig
    ) {
        onPaywallSuccess(iFont, it)
    }
}

internal fun MainActivity.onPaywallSuccess(iFont: Int, @Suppress("UNUSED_PARAMETER") subscribed: Unit) {
    // Unlike openSuccessScreen, this also records the permission flag and passes no launcher.
    SystemSettingsUtils.put(this, "key_current_font_size", iFont)
    SystemSettingsUtils.put(this, "key_state_result_request", true)
    ActivityUtils.startActivityForResult(this, SuccessActivity::class.java)
}

internal fun MainActivity.handleNavigateIntent(intent: Intent) {
    // Unknown or missing extras leave the screen as it is. The two history values differ only in
    // which inner tab is chosen.
    when (intent.getStringExtra("navigate_to")) {
        "big_icon" -> updateNavTabs(1)

        "history" -> {
            updateNavTabs(2)
            // The adapter's own page, which shows the tab once its view is made.
            val frag = navigator.createFragment(2)
            if (frag is HistoryFragment) HistoryFragmentHelper.setTab(frag, HistoryTab.HISTORY)
        }

        "saved_pages" -> {
            updateNavTabs(2)
            val frag = navigator.createFragment(2)
            if (frag is HistoryFragment) HistoryFragmentHelper.setTab(frag, HistoryTab.SAVED)
        }
    }
}

internal fun MainActivity.refreshPremiumViews() {
    // Non-premium users see no change here on resume.
    if (isPremium()) {
        binding.toolbarBinding.run {
            includedLayoutMainToolbar.secondaryIcon.setVisible()
            bannerAd.setVisible()
            bannerAd.releaseBanner()
        }
    }
}

internal fun MainActivity.initDefaultFontSize() {
    // -1 marks a first run with nothing stored; any saved size is kept.
    val current = SystemSettingsUtils.getInt(this, "key_current_font_size", -1)
    if (current != -1) return

    val systemScale = FontScaleManager().getFontScale(this)
    // A missing scale counts as 1.0, and the percentage is clamped to 50..300: a scale of 1.5
    // stores 150, 4.0 stores 300, and null stores 100.
    val percent = ((systemScale ?: 1.0f) * 100).toInt()
    SystemSettingsUtils.put(this, "key_current_font_size", percent.coerceIn(50, 300))
}

internal fun MainActivity.setupPager() {
    val w2 = binding.toolbarBinding
    // Swiping is turned off, so the page follows the bottom tabs through updateNavTabs.
    w2.pager.isUserInputEnabled = false
    w2.pager.adapter = navigator
}

/**
 * What onCreate sets up before the first frame: the result launchers (they must be registered
 * before the activity starts), back handling, the first run's size, and quick mode's 10 s escape
 * while the permission is not yet recorded.
 */
internal fun MainActivity.setupToolbarAndNavigator() {
    registerResultLaunchers()
    handleBackPress()
    initDefaultFontSize()
    if (!SystemSettingsUtils.getBoolean(this, "key_state_result_request", false)) {
        startTutorialDelay()
    }
}

/** Hides the Pro icon and the banner again each time the screen comes back after a purchase. */
internal fun MainActivity.setupObservers() {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            refreshPremiumViews()
        }
    })
}

/** The consent flow runs from the main screen once the write-settings permission is recorded. */
internal fun MainActivity.initAdsAndTrackingsIfGranted() {
    if (SystemSettingsUtils.getBoolean(this, "key_state_result_request", false)) {
        showInterstitialIfReady()
    }
}

/** Offers Play's flexible in-app update when one is available. */
internal fun MainActivity.setupAppUpdateManager() {
    val appUpdateManager = AppUpdateManagerFactory.create(this)
    appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        ) {
            appUpdateManager.startUpdateFlow(info, this, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
        }
    }
}

/** Asks Play for its in-app review card; Play decides whether it shows. */
internal fun MainActivity.handleInAppReviewFlow() {
    val reviewManager = ReviewManagerFactory.create(this)
    reviewManager.requestReviewFlow().addOnCompleteListener { request ->
        if (request.isSuccessful && !isFinishing) {
            // The review card is launched only if the request succeeded and the activity is not
            // finishing by then.
            reviewManager.launchReviewFlow(this, request.result)
        }
    }
}

/** On each return to the screen, installs an update that finished downloading meanwhile. */
internal fun MainActivity.listenOnSessionResume() {
    // This manager is separate from the one in setupAppUpdateManager; it checks the install status
    // on every resume.
    val appUpdateManager = AppUpdateManagerFactory.create(this)
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
                if (info.installStatus() == InstallStatus.DOWNLOADED) appUpdateManager.completeUpdate()
            }
        }
    })
}
