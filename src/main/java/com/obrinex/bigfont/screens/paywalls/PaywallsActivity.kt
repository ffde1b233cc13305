package com.obrinex.bigfont.screens.paywalls

import adloader.dismissAd
import android.os.Bundle
import android.util.Log
import adloader.AdLoader as AdHolder
import app.ui.base.BaseActivity
import paywall2.BasePaywallFragment
import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote
import com.obrinex.bigfont.model.paywall.PaywallLocation
import com.obrinex.bigfont.model.paywall.PaywallUI
import consent.ConsentManager
import app.databinding.PaywallsBinding
import app.ext.toBigApplication
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.koin.android.ext.android.inject
import paywall.parsePaywallConfigs
import paywall.selectPaywall
import app.res.ViewIds
import app.extensions.lifecycleScopeActivity as launchInScope
import app.extensions.withContextMain as runScoped
import util.serializeConfig
import util.showAd

/**
 * Hosts one paywall fragment chosen from intent configs and can show an interstitial before the
 * caller's completion action.
 */
class PaywallsActivity : BaseActivity<PaywallsBinding>(BindingInflater) {
    private var paywallFragment: BasePaywallFragment<*>? = null
    private var userInteractionJob: Job? = null
    private var paywallShown: Boolean = false
    val consentManager: ConsentManager by inject()

    val remoteConfigs by lazy { intent.parsePaywallConfigs() }
    /**
     * Only the first parsed config drives this screen; an empty list falls back to a
     * default-constructed config.
     */
    val paywallConfig: PaywallConfigsRemote by lazy { remoteConfigs.firstOrNull() ?: PaywallConfigsRemote() }
    /**
     * Non-null only with two or more configs, and then the last one. Being lazy, the paywallShown
     * check runs once, on first access.
     */
    val remoteConfig: PaywallConfigsRemote? by lazy {
        when {
            remoteConfigs.isEmpty() -> null
            remoteConfigs.size == 1 -> null
            else -> {
                if (!paywallShown) remoteConfigs.last() else null
            }
        }
    }
    /**
     * Zero or a missing value disables the sale-dialog timer in startUserInteracted.
     */
    private val timeoutSeconds: Int by lazy { paywallConfig.interactionTimeOutSecond ?: 0 }
    private val showInterAdOnBack: Boolean by lazy { paywallConfig.enableShowInterAdActionBack ?: false }
    private val paywallUi: PaywallUI by lazy { paywallConfig.paywallUI ?: PaywallUI.Paywall1 }
    val paywallAd: AdHolder? by lazy {
        // Without the back-action flag no ad is looked up, so showPaywallAd completes at once.
        if (!showInterAdOnBack) return@lazy null
        // Ad chosen by the location the paywall was opened from
        when (paywallConfig.paywallLocation) {
            PaywallLocation.SplashSession2,
            PaywallLocation.SplashSession1 -> toBigApplication().splashInterAd()
            PaywallLocation.FirstSetFontSizeSuccess -> toBigApplication().fontSizeSuccessInterAd()
            PaywallLocation.MainIcon -> toBigApplication().mainIconInterAd()
            PaywallLocation.CustomFontSizeSuccess -> toBigApplication().customFontSizeInterAd()
            PaywallLocation.MainPremiumFontSize -> toBigApplication().premiumFontSizeInterAd()
            else -> null
        }
    }

    override fun initView() {
        launchInScope {
            val canRequestAds = consentManager.canRequestAds()
            Log.d("Milo", "initView: consentManager.canRequestAds - $canRequestAds")
            // Consent is checked again here because the earlier value is only logged.
            if (showInterAdOnBack && consentManager.canRequestAds()) {
                runScoped { paywallAd?.let { it.dismissAd() } }
            }

            val data = paywallConfig.serializeConfig()
            runScoped {
                val fragment = selectPaywall(paywallUi)
                val bundle = Bundle().apply { putString("data", data) }
                fragment.arguments = bundle
                // Replace keeps a single paywall fragment in the container even if initView runs
                // again.
                supportFragmentManager.beginTransaction().replace(ViewIds.frameLayout, fragment).commit()
                paywallFragment = fragment
            }
        }
    }

    override fun onResume() {
        handleResume()
        super.onResume()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Any touch restarts a running idle timer, so the sale dialog appears only after an idle period.
        userInteractionJob?.cancel()
        if (userInteractionJob != null) startUserInteracted()
    }

    fun showPaywallAd(onComplete: () -> Unit) {
        val ad = paywallAd
        if (ad != null) {
            // Both callbacks are ignored once the activity is no longer alive, so no dialog or
            // completion runs on a dead screen.
            ad.showAd(context = this,
                setLoading = {
                    if (!isAlive()) return@showAd
                    when (it) {
                        true -> loadingDialog().show()
                        else -> loadingDialog().dismiss()
                    }
                },
                onComplete = {
                    if (!isAlive()) return@showAd
                    onComplete.invoke()
                })
        } else {
            onComplete.invoke()
        }
    }

    fun startUserInteracted() {
        if (timeoutSeconds <= 0) return
        userInteractionJob = launchInScope {
            // Seconds to milliseconds, e.g. 5 becomes 5000.
            delay(timeoutSeconds * 1000L)
            paywallFragment?.let {
                it.tryShowSaleDialog()
            }
        }
    }
}
