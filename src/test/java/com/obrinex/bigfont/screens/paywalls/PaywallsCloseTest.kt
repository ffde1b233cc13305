package com.obrinex.bigfont.screens.paywalls

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.android.billingclient.api.BillingClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obrinex.bigfont.screens.main.MainActivity
import com.obrinex.bigfont.screens.setting.SettingsActivity
import com.obrinex.bigfont.screens.splash.SplashActivity
import app.res.ViewIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import paywall2.BasePaywallFragment
import java.time.Duration

/** Closing a paywall, and the sale offer after the user stays idle on it. */
@RunWith(RobolectricTestRunner::class)
class PaywallsCloseTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)

    /** Idles the main thread until the paywall's background loads have posted back. */
    private fun idle() = repeat(5) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }

    private fun serve(key: String, value: String) {
        FirebaseRemoteConfig.getInstance().setServerValues(mapOf(key to value))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        idle()
    }

    @After
    fun clearServer() {
        FirebaseRemoteConfig.getInstance().setServerValues(mapOf("main_premium_icon" to "", "splash_after_session_1" to ""))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    /** The main screen's Pro button opens its paywall. */
    private fun openFromProButton(): PaywallsActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        main.get().binding.toolbarBinding.includedLayoutMainToolbar.secondaryIcon.performClick()
        return open(shadowOf(main.get()).nextStartedActivity)
    }

    private fun open(intent: Intent): PaywallsActivity {
        assertEquals(PaywallsActivity::class.java.name, intent.component!!.className)
        val paywall = Robolectric.buildActivity(PaywallsActivity::class.java, intent).setup().get()
        idle()
        return paywall
    }

    @Test
    fun closeReturnsToTheCallerAndFromTheSplashOpensMain() {
        // Settings' Pro button: its location has no interstitial, so the paywall closes at once.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.onProClicked()
        val paywall = open(shadowOf(settings).nextStartedActivity)
        paywall.findViewById<View>(ViewIds.btClose)!!.performClick()
        assertTrue(paywall.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(paywall).resultCode)
        assertNull(shadowOf(paywall).nextStartedActivity)

        // A later launch's splash sends the user to a paywall; closing it opens the main screen.
        prefs.edit().putInt("app_open", 1).apply()
        serve("splash_after_session_1", """{"navigate":"PAYWALL","paywallConfigsScreen1":{"paywallUI":"Paywall3"}}""")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        val fromSplash = open(shadowOf(splash).nextStartedActivity)
        fromSplash.findViewById<View>(ViewIds.btClose)!!.performClick()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(fromSplash).nextStartedActivity.component!!.className)
        assertTrue(fromSplash.isFinishing)
    }

    @Test
    fun idleOnThePaywallOffersTheSaleAndBuyingThereMakesTheUserPremium() {
        BillingClient.catalogue["weekly_sale"] = """{"productId":"weekly_sale","type":"subs","subscriptionOfferDetails":[
            {"basePlanId":"w","offerId":"half","offerIdToken":"tok-half","pricingPhases":[
              {"formattedPrice":"$1.50","priceAmountMicros":1500000,"priceCurrencyCode":"USD","billingPeriod":"P1W","billingCycleCount":1},
              {"formattedPrice":"$2.99","priceAmountMicros":2990000,"priceCurrencyCode":"USD","billingPeriod":"P1W","billingCycleCount":0}]}]}"""
        serve("main_premium_icon", """{"navigate":"PAYWALL","paywallConfig":{"interactionTimeOutSecond":5,"paywallUI":"Paywall1",
            "paywallDialogUI":"Sale1","paywallPlans":{"plan0":{"productOriginId":"weekly","productSaleId":"weekly_sale","offerSaleId":"half"}}}}""")
        val paywall = openFromProButton()
        val fragment = paywall.supportFragmentManager.fragments.single() as BasePaywallFragment<*>

        // A touch 3 s in starts the 5 s idle time again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val now = SystemClock.uptimeMillis()
        paywall.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(prefs.getBoolean("key_dialog_sale_showed", false))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val sale = fragment.detailsTracker
        assertTrue(sale.isShowing)
        assertTrue(prefs.getBoolean("key_dialog_sale_showed", false))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        BillingClient.completeNextPurchase()
        sale.binding.tvBuyNow.performClick()
        idle()
        assertTrue(prefs.getBoolean("is_user_premium", false))
        assertTrue(paywall.isFinishing)
    }
}
