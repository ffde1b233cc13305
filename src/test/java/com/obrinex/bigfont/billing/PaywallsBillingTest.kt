/*
 * Tests BillingManager against products placed in BillingClient.catalogue as JSON.
 * queryProductDetails fetches them, and asProductDetailsOffer turns one into an offer read from
 * its pricing phases. Buying ends in a user cancel unless completeNextPurchase was called first. A
 * completed purchase is acknowledged and then found by queryPurchases, after which ads are off.
 */
package com.obrinex.bigfont.billing

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.obrinex.bigfont.model.paywall.TypeOffer
import com.obrinex.bigfont.model.paywall.TypePeriod
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.app.Activity

@RunWith(RobolectricTestRunner::class)
class PaywallsBillingTest {
    private val manager = BillingManager(RuntimeEnvironment.getApplication())

    /**
     * Answers are posted to the main looper, so it is idled before reading. The cast and single()
     * fail unless exactly one product came back.
     */
    private fun details(id: String): ProductDetails {
        var answer: BillingQueryState? = null
        manager.queryProductDetails("test", true, listOf(ProductInfo("subs", id))) { answer = it }
        shadowOf(Looper.getMainLooper()).idle()
        return (answer as BillingQueryState.ProductDetailsComplete).products.single()
    }

    @Test
    fun offerIsReadFromThePricingPhases() {
        // Two offers share the base plan. One has no offerId and a single full yearly phase.
        // trial-sale has a free 3-day phase, then a discounted first year, then the full yearly
        // price.
        BillingClient.catalogue["yearly_sale"] = """{"productId":"yearly_sale","type":"subs","subscriptionOfferDetails":[
            {"basePlanId":"y","offerIdToken":"tok-base","pricingPhases":[{"formattedPrice":"$29.99","priceAmountMicros":29990000,"priceCurrencyCode":"USD","billingPeriod":"P1Y","billingCycleCount":0}]},
            {"basePlanId":"y","offerId":"trial-sale","offerIdToken":"tok-sale","pricingPhases":[
              {"formattedPrice":"Free","priceAmountMicros":0,"priceCurrencyCode":"USD","billingPeriod":"P3D","billingCycleCount":1},
              {"formattedPrice":"$14.99","priceAmountMicros":14990000,"priceCurrencyCode":"USD","billingPeriod":"P1Y","billingCycleCount":1},
              {"formattedPrice":"$29.99","priceAmountMicros":29990000,"priceCurrencyCode":"USD","billingPeriod":"P1Y","billingCycleCount":0}]}]}"""
        val product = details("yearly_sale")
        assertEquals(product, manager.detailsMutableMap["yearly_sale"])

        val sale = product.asProductDetailsOffer("trial-sale")!!
        // A free first phase followed by a paid one-cycle phase reads as FREE_TRIAL_AND_OFFER. P3D
        // gives 3 trial days, P1Y gives the year period and 365 days, and the discounted phase
        // supplies the offer price.
        assertEquals(TypeOffer.FREE_TRIAL_AND_OFFER, sale.typeOffer)
        assertEquals(TypePeriod.YEAR, sale.typePeriod)
        assertEquals(3, sale.freeTrialPeriodDays)
        assertEquals(365, sale.periodDays)
        assertEquals("$14.99", sale.formattedPriceOffer)
        assertEquals("tok-sale", sale.offerToken)
        // an offer the product lacks falls back to the base plan
        val base = product.asProductDetailsOffer("gone")!!
        assertEquals(TypeOffer.NONE, base.typeOffer)
        assertEquals("tok-base", base.offerToken)
    }

    @Test
    fun purchaseIsCancelledUnlessTheTestCompletesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val product = details("monthly")
        val offer = product.asProductDetailsOffer()!!
        val states = mutableListOf<BillingPurchasesState>()
        val handler: (BillingPurchasesState) -> Unit = { states += it }
        manager.buy(activity, product, offer.offerToken, handler)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(BillingPurchasesState.UserCancelPurchase), states)
        assertEquals(true, manager.isAdsEnabled())

        states.clear()
        // Queues a completed result for the following buy. The handler then sees acknowledge
        // loading switch on and off, and finally PurchaseAcknowledged with the product id.
        BillingClient.completeNextPurchase()
        manager.buy(activity, product, offer.offerToken, handler)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(BillingPurchasesState.AcknowledgePurchaseLoading(true),
            BillingPurchasesState.AcknowledgePurchaseLoading(false),
            BillingPurchasesState.PurchaseAcknowledged("monthly")), states)

        var held: BillingQueryState? = null
        // The acknowledged purchase is now returned, and owning it turns isAdsEnabled false.
        manager.queryPurchases(listOf("monthly")) { held = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, (held as BillingQueryState.PurchaseComplete).purchases.size)
        assertEquals(false, manager.isAdsEnabled())
    }
}
