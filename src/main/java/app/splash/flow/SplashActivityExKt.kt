/*
 * Runs the splash screen's animated intro and, at the same time, a startup coroutine that checks
 * purchases, remote config and consent, then routes to Main, an app open ad or a paywall. Four
 * completable signals on the activity join the two paths: firstFlow completes on a purchase query
 * result, secondFlow when remote config is handled, thirdFlow when the intro ends, and fourthFlow
 * after the consent step. runWorks awaits these signals with timeouts, then navigates on the main
 * thread. In this file thirdFlow is completed only by endAnimation, so without startSplashFlow the
 * wait for it ends only at its timeout.
 */
@file:JvmName("SplashActivityExKt")

package app.splash.flow

import analytics.Analytics
import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import animation.ViewAnimationBuilder
import com.obrinex.bigfont.billing.BillingQueryState
import com.obrinex.bigfont.billing.ProductInfo
import com.obrinex.bigfont.billing.queryProductDetails
import com.obrinex.bigfont.billing.queryPurchases
import com.obrinex.bigfont.model.paywall.PaywallUI
import com.obrinex.bigfont.model.splash.SplashNavigate
import com.obrinex.bigfont.screens.main.MainActivity
import com.obrinex.bigfont.screens.splash.SplashActivity
import paywall.PaywallNavigator
import utils.delayThen
import utils.hide
import utils.launchWorks
import utils.repeatUntil
import utils.runOnMain
import utils.updateSharePref
import java.lang.ref.WeakReference
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs after the scene transition. It shows the title labels, then animates tvLabel2 and tvLabel1
 * in that order, and endAnimation runs when tvLabel1, the last row, finishes.
 */
private fun SplashActivity.startEntranceAnimation() {
    if (isFinishing || isDestroyed) return
    showTitleViews()
    val rowViews = arrayOf<View>(binding.tvLabel2, binding.tvLabel1)
    val onRowViewShown: (View) -> Unit = {
        onActionViewClicked(it)
    }
    animateViewsStaggered(this, rowViews, onRowViewShown) { endAnimation() }
}

/**
 * Called as each row's animation ends; only tvLabel1, the last row, starts animationView.
 */
private fun SplashActivity.onActionViewClicked(view: View) {
    if (isDestroyed) return
    if (view == binding.tvLabel1) {
        binding.animationView.playAnimation()
    }
}

/**
 * Completing thirdFlow tells runWorks the intro is over; the guard leaves it uncompleted once the
 * activity is finishing.
 */
private fun SplashActivity.endAnimation() {
    if (isFinishing || isDestroyed) return
    thirdFlow.complete(Unit)
    // The bar switches its mode only while it is off screen.
    val visibility = binding.progressIndicator.visibility
    binding.progressIndicator.visibility = View.INVISIBLE
    binding.progressIndicator.isIndeterminate = true
    // Restores the earlier visibility, so a hidden bar stays hidden after its mode change.
    binding.progressIndicator.visibility = visibility
}

/** Open Main screen and finish splash. */
internal fun SplashActivity.goToMain() {
    startActivity(Intent(this, MainActivity::class.java))
    // Finishing removes the splash from the back stack, so Back does not return to it.
    finish()
}

/** Open paywall from adConfig (screen1 + optional screen2). If there is no screen1 config, open Main. */
internal fun SplashActivity.gotoPaywall() {
    // Without a screen1 config the user goes to Main, and the return skips the finish below so
    // finish is not called twice.
    val p1 = adConfig.paywallConfigsScreen1 ?: run { goToMain(); return }
    val p2 = adConfig.paywallConfigsScreen2?.also { config ->
        if (config.paywallUI == PaywallUI.Paywall5 || config.paywallUI == PaywallUI.Paywall6) {
            config.paywallPlans?.plan0?.let { plan ->
                billingManager.queryProductDetails(
                    System.currentTimeMillis().toString(),
                    true,
                    listOf(ProductInfo(plan.productType(), plan.productOriginId()))
                )
            }
        }
    }
    // p2 may be null; it is left out of the list.
    PaywallNavigator.instance.showPaywalls(this, paywallLocation, listOfNotNull(p1, p2), null)
    // The splash closes right after handing the paywalls to the navigator.
    finish()
}

/** Load app open ad. [hideUi] true = hide the progress bar and the ads label first. */
private fun SplashActivity.loadAppOpenAd(hideUi: Boolean = false) {
    // navigateNext passes true just before an ad is shown; the early load in runWorks passes false
    // and leaves the UI visible.
    if (hideUi) {
        binding.progressIndicator.hide()
        binding.tvLabel2.hide()
    }
    adManager.setAdUnitIdValidated("ca-app-pub-0000000000000000/0000000000")
    // The ad unit id is set every time, but loading starts only when ads are allowed.
    if (settingsRepo.isAdsAllowed()) adManager.loadAd()
}

private fun SplashActivity.loadConsentThen(onDone: () -> Unit) {
    // The listener is registered before loading starts, so the result reaches onConsentResult.
    settingsRepo.onConsentLoaded { onConsentResult(onDone, it) }
    settingsRepo.loadConsent(this)
}

/**
 * The loaded flag is not read; onDone runs right away when the activity is gone or no privacy form
 * is needed, otherwise after the form closes, whatever its result.
 */
private fun SplashActivity.onConsentResult(onDone: () -> Unit, loaded: Boolean) {
    if (isDestroyed) {
        onDone()
        return
    }
    if (settingsRepo.isPrivacyRequired()) {
        settingsRepo.requestConsentForm(this) { _: Boolean -> onDone() }
    } else onDone()
}

/** Show app open ad if ads are allowed, then run [onDone]. If no ad is ready yet, load one and wait for it first. */
private fun SplashActivity.showAppOpenAdAndContinue(onDone: () -> Unit) {
    // With ads off the flow goes straight to onDone, for example goToMain or gotoPaywall.
    if (!settingsRepo.isAdsAllowed()) {
        onDone()
        return
    }
    // With an ad unit already present, the ad is shown via delayThen(100); otherwise a load starts
    // and repeatUntil(7, canShowAd) gates waitForAdLoaded.
    if (adManager.hasAdUnit()) {
        delayThen(100) { showAdWhenLoaded(onDone) }
    } else {
        adManager.loadAd()
        repeatUntil(7, this::canShowAd) { waitForAdLoaded(onDone) }
    }
}

private fun SplashActivity.showAdWhenLoaded(onDone: () -> Unit) {
    if (isDestroyed) return
    // The activity is passed as a WeakReference, and nothing runs if the splash is already
    // destroyed.
    adManager.showAd(WeakReference(this as AppCompatActivity)) { onAdShownCallback(onDone, it) }
}

/**
 * The shown flag is ignored, so navigation continues whether or not the ad appeared.
 */
private fun SplashActivity.onAdShownCallback(onDone: () -> Unit, shown: Boolean) {
    if (!isDestroyed) onDone()
}

private fun SplashActivity.canShowAd(): Boolean {
    // True when an ad unit is present or an ad has finished loading.
    return adManager.hasAdUnit() || adManager.isLoaded
}

private fun SplashActivity.waitForAdLoaded(onDone: () -> Unit) {
  if (isDestroyed) return
  adManager.showAd(WeakReference(this as AppCompatActivity)) { onAdLoadedCallback(onDone, it) }
}

private fun SplashActivity.onAdLoadedCallback(onDone: () -> Unit, shown: Boolean) {
    if (!isDestroyed) onDone()
}

/** Route from splash: cold start → Main, else → config-based flow. */
private fun SplashActivity.navigateFromSplash() {
    // A cold start always goes to Main, with no ad or paywall.
    if (isColdStart) goToMain()
    else navigateNext()
}

// Query purchases and remote config, wait for the loading steps, then navigate.
internal fun SplashActivity.runWorks() = launchWorks {
    // The callbacks hold the activity weakly and return early once it is gone; the timeouts below
    // still end the wait.
    val weakRef = WeakReference(this@runWorks)
    fun onBillingQueryResult(state: BillingQueryState) {
        val act = weakRef.get()
        if (act == null || act.isDestroyed) return
        // An error counts as not premium, and either result completes firstFlow;
        // ProductDetailsComplete leaves it open.
        when (state) {
            is BillingQueryState.Error -> {
                updateSharePref("is_user_premium", false)
                firstFlow.complete(Unit)
            }
            is BillingQueryState.PurchaseComplete -> {
                // Premium is true exactly when at least one purchase came back.
                updateSharePref("is_user_premium", state.purchases.isNotEmpty())
                firstFlow.complete(Unit)
            }
            is BillingQueryState.ProductDetailsComplete -> { /* ignored */ }
        }
    }
    billingManager.queryPurchases(purchaseProductIds(), ::onBillingQueryResult)
    fun onRemoteConfigLoaded() {
        val act = weakRef.get()
        if (act == null || act.isDestroyed) return
        Analytics.logEvent("RemoteConfig_Load_Success")
        // On a warm start with consentFlow "splash", consent runs on the UI thread and fourthFlow
        // completes when it is done; if the activity is destroyed by then, fourthFlow completes at
        // once.
        if(!isColdStart && consentFlow == "splash") act.runOnUiThread {
            if (!act.isDestroyed) act.requestConsent {
                if (!act.fourthFlow.isCompleted) {
                    act.fourthFlow.complete(Unit)
                }
            } else if(!act.fourthFlow.isCompleted){
                act.fourthFlow.complete(Unit)
            }
        } else {
            // In every other case fourthFlow completes immediately. With consentFlow "main",
            // consent loads without waiting, and the two app open ad routes start loading the ad
            // early.
            if(!act.fourthFlow.isCompleted) {
                act.fourthFlow.complete(Unit)
            }
            if(!isColdStart && consentFlow == "main") {
                settingsRepo.loadConsent(act)
                val navigate = SplashNavigate.from(adConfig.navigate)
                when(navigate) {
                    SplashNavigate.APP_OPEN_AD, SplashNavigate.APP_OPEN_AD_TO_PAYWALL -> act.loadAppOpenAd(false)
                    else -> Unit
                }
            }
        }
        // secondFlow completes once consent handling has started, not when it ends.
        act.secondFlow.complete(Unit)
    }
    prefs.runWhenReady(::onRemoteConfigLoaded)
    // A cold start waits up to 1.5 s for purchases and the intro only. A warm start waits up to 3
    // s for purchases, config and the intro, then up to 15 s for consent, about 18 s at worst; a
    // timeout just moves on to navigation.
    if (isColdStart) {
        withTimeoutOrNull(1500L) { awaitAll(firstFlow, thirdFlow) }
    } else {
        withTimeoutOrNull(3000L) { awaitAll(firstFlow, secondFlow, thirdFlow) }
        // fourthFlow completes once the consent step is done; wait at most 15s for it
        withTimeoutOrNull(15000L) { fourthFlow.await() }
    }
    runOnMain {
        // Navigation is skipped if the splash was destroyed while waiting.
        if (!isDestroyed) navigateFromSplash()
    }
}

/** Load consent, show the consent form if required, then [onDone]. */
private fun SplashActivity.requestConsent(onDone: () -> Unit) = loadConsentThen(onDone)

/** Navigate according to the remote navigate config. */
private fun SplashActivity.navigateNext() {
    // The config string is mapped to one of four routes.
    when (SplashNavigate.from(adConfig.navigate)) {
        SplashNavigate.TO_MAIN -> goToMain()
        SplashNavigate.APP_OPEN_AD -> {
            loadAppOpenAd(true)
            showAppOpenAdAndContinue(this::goToMain)
        }
        SplashNavigate.APP_OPEN_AD_TO_PAYWALL -> {
            loadAppOpenAd(true)
            showAppOpenAdAndContinue(this::gotoPaywall)
        }
        SplashNavigate.PAYWALL -> gotoPaywall()
    }
}

private fun animateViewsStaggered(
    context: SplashActivity,
    views: Array<View>,
    onRowViewShown: (View) -> Unit,
    onEnd: () -> Unit
) {
    // Each view becomes visible, is pushed 200 px down, and starts animating i*200 ms later: index
    // 0 at 0 ms, index 1 at 200 ms.
    if (context.isFinishing || context.isDestroyed) return
      for ((i, view) in views.withIndex()) {
        view.setVisibility(View.VISIBLE)
        view.setTranslationY(200f)
        view.postDelayed(
              { animateView(context, view, onRowViewShown, view, views, i, onEnd) },
              (i * 200).toLong()
        )
    }
}

/**
 * view and view1 are the same view at the call site; it rises back to translationY 0 and ends at
 * full alpha and scale over 650 ms.
 */
private fun animateView(
    context: SplashActivity,
    view: View,
    onRowViewShown: (View) -> Unit,
    view1: View,
    views: Array<View>,
    i: Int,
    onEnd: () -> Unit
) {
    if (context.isFinishing || context.isDestroyed) return
    view.animate()
        .alpha(1f)
        .translationY(0f)
        .scaleX(1f)
        .scaleY(1f)
        .setDuration(650)
        .withEndAction {
            onViewAnimationEnd(context, onRowViewShown, view1, views, i, onEnd)
        }
        .setInterpolator(DecelerateInterpolator())
        .start()
}

private fun onViewAnimationEnd(
    context: SplashActivity,
    onRowViewShown: (View) -> Unit,
    view: View,
    views: Array<View>,
    i: Int,
    onEnd: () -> Unit
) {
    if (context.isDestroyed) return
    onRowViewShown(view)
    // Only the last index calls onEnd: with two rows it fires about 850 ms after the rows start
    // (200 ms delay plus 650 ms).
    if (views.size - 1 == i) {
        onEnd()
    }
}

/**
 * The logo grows from nothing with an overshoot over 1000 ms after a 250 ms delay, so onEnd runs
 * about 1.25 s in.
 */
private fun revealLogo(context: SplashActivity, onEnd: () -> Unit) {
    if (context.isFinishing || context.isDestroyed) return
    val imageView = context.binding.imageLogo
    imageView.setAlpha(0.0f)
    imageView.setScaleX(0.0f)
    imageView.setScaleY(0.0f)
    imageView.setVisibility(View.VISIBLE)
    imageView.animate()
        .alpha(1.0f)
        .scaleX(1.0f)
        .scaleY(1.0f)
        .setDuration(1000)
        .withEndAction { onEnd.let { if (!context.isDestroyed) it() } }
        .setInterpolator(OvershootInterpolator())
        .setStartDelay(250)
        .start()
}

private fun runSceneTransition(context: SplashActivity, onEnd: () -> Unit) {
    if (context.isFinishing || context.isDestroyed) return
    val publishIndicatorTransitionSet = TransitionSet()
    publishIndicatorTransitionSet.addTransition(ChangeBounds())
    // Fade(1) is Fade.IN, so views that appear fade in together with the bounds and transform
    // changes.
    publishIndicatorTransitionSet.addTransition(Fade(1))
    publishIndicatorTransitionSet.addTransition(ChangeTransform())
    publishIndicatorTransitionSet.setOrdering(TransitionSet.ORDERING_TOGETHER)
    publishIndicatorTransitionSet.setDuration(650L)
    publishIndicatorTransitionSet.addListener(object :
        Transition.TransitionListener {
        override fun onTransitionEnd(transition: Transition) {
            if (!context.isDestroyed) {
                onEnd()
            }
        }
        override fun onTransitionStart(transition: Transition) {}
        override fun onTransitionCancel(transition: Transition) {}
        override fun onTransitionPause(transition: Transition) {}
        override fun onTransitionResume(transition: Transition) {}
    })
    // The transition has to begin before textTitle becomes visible so that change is animated;
    // onTransitionEnd then starts the row entrance.
    TransitionManager.beginDelayedTransition(context.binding.rootLayout, publishIndicatorTransitionSet)
    if (context.isFinishing || context.isDestroyed) return
    context.binding.textTitle.setVisibility(View.VISIBLE)
}

private fun SplashActivity.showTitleViews() {
    if (isFinishing || isDestroyed) return
    val root = binding.rootLayout
    // tvLabel3 and tvLabel4 start transparent and are faded in by ViewAnimationBuilder, while
    // tvLabel5 only appears through the delayed transition.
    TransitionManager.beginDelayedTransition(root)
    binding.tvLabel3.alpha = 0f
    binding.tvLabel4.alpha = 0f
    binding.tvLabel3.visibility = View.VISIBLE
    binding.tvLabel4.visibility = View.VISIBLE
    binding.tvLabel5.visibility = View.VISIBLE
    ViewAnimationBuilder.of(binding.tvLabel3).entrance().duration(550L).start()
    ViewAnimationBuilder.of(binding.tvLabel4).alternateEntrance().duration(550L).start()
}
private fun SplashActivity.runTransitionThenEntrance(): Unit {
    if (isFinishing || isDestroyed) return
    runSceneTransition(this) { startEntranceAnimation() }
}

/** Start the splash intro: logo reveal, scene transition, then the entrance of the rows. */
fun SplashActivity.startSplashFlow(): Unit {
    // Entry point of the intro chain: logo reveal, then the scene transition, then the row
    // entrance, then endAnimation, which completes thirdFlow.
    if (isFinishing || isDestroyed) return
    revealLogo(this) { runTransitionThenEntrance() }
}
