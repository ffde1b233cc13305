/*
 * Shows the splash screen: it animates the app icon in, runs a progress controller whose ticks
 * decide when to leave, and may show an already loaded interstitial to non-premium returning users
 * before navigating. onViewCreated fetches remote config, waits for the premium state and starts
 * the icon animation. StartupCheck chooses the tick timing and sets resumePending so that J
 * restarts progress on later resumes. onTick waits for full progress, and callNextActivity stops
 * the controller and navigates.
 */
package com.obrinex.bigfont.fragment.splash

import analytics.logEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ActionOnlyNavDirections
import androidx.viewbinding.ViewBinding
import app.AppManager
import base.BaseFragment
import callbacks.DefaultValueProvider
import callbacks.ResultCallback
import com.obrinex.bigfont.databinding.FragmentSplashBinding
import config.RemoteConfigManager
import extensions.launchOnMain
import extensions.safeNavigate
import extensions.show
import flow.FlowType
import handlers.AdManagerFactory
import handlers.IntroAnimationEnd
import kotlinx.coroutines.delay
import premium.PremiumState
import providers.ConfigFetchCallback
import providers.FirstOpenProvider
import providers.ProgressProvider

class SplashFragment : BaseFragment(), SplashProgress.Listener {
    /**
     * Evaluated once per fragment; a first launch skips the interstitial and takes the delayed
     * navigation branch.
     */
    private val isFirstLaunch by lazy(FirstOpenProvider())

    private val timeoutSeconds by lazy(DefaultValueProvider(1))
    private val progressController by lazy(ProgressProvider())
    private val adLoader by lazy(AdManagerFactory(6, this))
    class FragmentHolder(val fragment: SplashFragment)
    override fun B(savedInstanceState: Bundle?) {
        super.B(savedInstanceState)
        if (!PremiumState.isPremium()) {
            adLoader?.load()
        }
    }
    override fun D() {
        // Releases the ad, stops progress and drops the listener so no further tick reaches this
        // fragment.
        adLoader?.destroy()
        getProgressController().apply {
            stop()
            listener = null
        }
        super.D()
    }

    override fun I() {
        getProgressController().stop()
        super.I()
    }

    override fun J() {
        // Restarts ticking only after StartupCheck has configured the controller; before that,
        // resuming does nothing.
        if (resumePending) getProgressController().start(this)
        i()?.let {
            it.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
        super.J()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logEvent("SplashScr_Show", null)
        RemoteConfigManager.fetch(ConfigFetchCallback(0))
        val startupCheck = ResultCallback(1, this)
        PremiumState.whenReady(startupCheck)

        val nextAction = IntroAnimationEnd(4, this)

        (requireBinding() as FragmentSplashBinding).icon.apply {
            alpha = 0.0f
            scaleX = 0.0f
            scaleY = 0.0f
            show()

            animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(1000L)
                .withEndAction { nextAction() }
                .setInterpolator(OvershootInterpolator()).setStartDelay(250L).start()
        }
    }

    override fun handleBackPress() {
        AppManager.finishApp()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentSplashBinding.inflate(inflater, container, false)

    override fun isNativeAdEnabled(): Boolean = false

    override fun isBannerEnabled(): Boolean = false


    override fun onNextScreen() {
        callNextActivity()
    }
    private fun getProgressController() = progressController
    override fun onTick() {
        // Ticks that arrive while isUiActive is false are ignored, so navigation never starts from
        // an inactive UI.
        if (!isUiActive()) return
        // Once the progress is complete, show the interstitial if one is ready,
        // otherwise go to the next screen
        val ctrl = getProgressController()
        if (ctrl.progress >= ctrl.maxProgress) {
            if (PremiumState.isPremium()) {
                callNextActivity()
            } else {
                // An ad is shown only when one is already loaded and this is not a first launch.
                // callNextActivity then runs from the show callback rather than directly.
                val loader = adLoader
                 if (
                    loader?.isLoaded(false) == true &&
                     !isFirstLaunch
                ) {
                    val ac = i()
                    if (ac is AppCompatActivity && isUiActive()) {
                        adLoader?.showInter(ac) { callNextActivity() }
                    }
                } else {
                    callNextActivity()
                }
            }
        }
    }
     fun callNextActivity() {
        // Stops the controller first so that later ticks cannot trigger navigation a second time.
        getProgressController().stop()
        if (!isFirstLaunch || PremiumState.isPremium()) {
            // navigation action to the next screen
            safeNavigate(ActionOnlyNavDirections(2131361887))
        } else {
            // First-launch non-premium users get this flow type and a 250 ms pause on the main
            // thread before the same navigation runs.
            setFlowType(FlowType.TYPE_SPLASH_FLOW_NEW_FIRST_OPEN)
            launchOnMain {
                delay(250L)
                safeNavigate(ActionOnlyNavDirections(2131361887))
            }

        }
    }


    private var resumePending: Boolean = false

    private class StartupCheck(
        private val fragment: SplashFragment
    ) : () -> Unit {
        override fun invoke() {
            fragment.resumePending = true
            // Premium users, first launches and users whose ad is already loaded need not wait for
            // an ad, so they all get a short run of 20 steps at 20 ms each.
            if (PremiumState.isPremium() || fragment.isFirstLaunch) {
                fragment.getProgressController().maxProgress = 20
                fragment.getProgressController().interval = 20L
            } else if (
                  fragment.adLoader?.isLoaded(false) == true
            ) {
                fragment.getProgressController().maxProgress = 20
                fragment.getProgressController().interval = 20L
            } else {
                // Otherwise the run is spread over timeoutSeconds; for example, 1 second with
                // maxProgress 20 gives 1000 / 20 = 50 ms per step. Integer division drops any
                // remainder, and maxProgress must be nonzero here.
                fragment.getProgressController().apply {
                    interval = (fragment.timeoutSeconds.toInt() * 1000 / maxProgress).toLong()
                }
            }
            // Starts ticking now only if the fragment is already resumed and its UI is active;
            // otherwise J starts it on the next resume because resumePending is now true.
            if (fragment.isResumedState && fragment.isUiActive()) {
                fragment.getProgressController().start(fragment)
            }
            (fragment.requireBinding() as FragmentSplashBinding).spinnerDeterminate.isIndeterminate = true
        }
    }
}
