/*
 * Buys a plan on the paywall that the large preset opens, and checks the whole effect of the
 * purchase: the user becomes premium, the paywall finishes with RESULT_OK, the large size it was
 * opened for is applied, and the main screen hides its Pro icon once it resumes.
 */
package com.obrinex.bigfont.screens.paywalls

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import com.android.billingclient.api.BillingClient
import com.obrinex.bigfont.screens.main.MainActivity
import font.FontFragment
import paywall4.Paywall4Fragment
import app.res.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Builds MainActivity and PaywallsActivity directly with Robolectric, so these controllers are not
 * destroyed by BigFontScreens' cleanup.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallsPurchaseTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)

    /** Idles the main thread until the paywall's background loads have posted back. */
    private fun idle() = repeat(5) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun buyingOnThePremiumSizePaywallMakesTheUserPremiumAndAppliesTheSize() {
        // Permission allowed and recorded, as a later session (app_open 2), so the preset goes
        // straight to its premium check with no permission dialog and no first-run flow.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
            Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        prefs.edit().putBoolean("key_state_result_request", true).putInt("app_open", 2).apply()
        // Two offers for the weekly product: a three-day free trial followed by $2.99 a week, and
        // a plain $2.99 week whose token is tok-week.
        BillingClient.catalogue["sub_1week_7days_2024"] = """{"productId":"sub_1week_7days_2024","type":"subs","subscriptionOfferDetails":[
            {"basePlanId":"w","offerId":"sub-1week-3days-trial-2024","offerIdToken":"tok-trial","pricingPhases":[
              {"formattedPrice":"Free","priceAmountMicros":0,"priceCurrencyCode":"USD","billingPeriod":"P3D","billingCycleCount":1},
              {"formattedPrice":"$2.99","priceAmountMicros":2990000,"priceCurrencyCode":"USD","billingPeriod":"P1W","billingCycleCount":0}]},
            {"basePlanId":"w","offerIdToken":"tok-week","pricingPhases":[
              {"formattedPrice":"$2.99","priceAmountMicros":2990000,"priceCurrencyCode":"USD","billingPeriod":"P1W","billingCycleCount":0}]}]}"""
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val page = main.get().supportFragmentManager.findFragmentByTag("f0") as FontFragment
        // btnLarge is a premium size, so for a free user it starts the paywall instead of writing
        // a size.
        page.binder.toolbarBinding.root.findViewById<View>(ViewIds.btnLarge)!!.performClick()
        idle()
        val intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(PaywallsActivity::class.java.name, intent.component!!.className)

        val paywall = Robolectric.buildActivity(PaywallsActivity::class.java, intent).setup()
        idle()
        val fragment = paywall.get().supportFragmentManager.fragments.single() as Paywall4Fragment
        // The plan without the trial, then Buy; the store completes it.
        fragment.binding.switchToggle.performClick()
        // After the toggle, the default offer is the one without a trial, identified by its token.
        assertEquals("tok-week", fragment.defaultOffer!!.offerToken)
        // Armed before the tap, so the purchase started by Buy completes at once.
        BillingClient.completeNextPurchase()
        fragment.binding.root.findViewById<View>(ViewIds.btBuyNow)!!.performClick()
        idle()

        assertTrue(prefs.getBoolean("is_user_premium", false))
        assertTrue(paywall.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(paywall.get()).resultCode)
        // 2.6 is the large preset's 260, applied once the purchase returns the paywall's
        // RESULT_OK.
        assertEquals(2.6f, Settings.System.getFloat(app.contentResolver, "font_scale"), 0.001f)
        // Pausing and resuming makes the main screen read the premium state again, after which the
        // Pro icon is hidden.
        main.pause().resume()
        assertEquals(View.GONE, main.get().binding.toolbarBinding.includedLayoutMainToolbar.secondaryIcon.visibility)
    }
}
