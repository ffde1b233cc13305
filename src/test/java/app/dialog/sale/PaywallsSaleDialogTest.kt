/*
 * Builds a discounted monthly subscription in the billing client's catalogue, queries it through
 * BillingManager, and turns it into an offer. It then shows the sale sheet for that offer. The
 * sheet shows its loading group first and its content after a second, computes the discount and
 * the per-month price, passes the same offer to the buy listener, and opens the store's
 * subscription page from its last link.
 */
package app.dialog.sale

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.obrinex.bigfont.billing.BillingManager
import com.obrinex.bigfont.billing.BillingQueryState
import com.obrinex.bigfont.billing.ProductInfo
import com.obrinex.bigfont.billing.asProductDetailsOffer
import com.obrinex.bigfont.billing.queryProductDetails
import com.obrinex.bigfont.model.paywall.ProductDetailsOffer
import com.obrinex.bigfont.model.paywall.TypeOffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PaywallsSaleDialogTest {

    private fun saleOffer(activity: AppCompatActivity): ProductDetailsOffer {
        // The offer has two phases: one cycle at 2.00 and then 4.00 recurring monthly, with a
        // cycle count of 0 on the recurring phase. This is the pair the sheet turns into its
        // discount.
        BillingClient.catalogue["monthly_sale"] = """{"productId":"monthly_sale","type":"subs","subscriptionOfferDetails":[
            {"basePlanId":"m","offerId":"half","offerIdToken":"tok-half","pricingPhases":[
              {"formattedPrice":"$2.00","priceAmountMicros":2000000,"priceCurrencyCode":"USD","billingPeriod":"P1M","billingCycleCount":1},
              {"formattedPrice":"$4.00","priceAmountMicros":4000000,"priceCurrencyCode":"USD","billingPeriod":"P1M","billingCycleCount":0}]}]}"""
        var answer: BillingQueryState? = null
        // The callback fires only after the looper idles, which is why answer is read after the
        // idle call.
        BillingManager(activity).queryProductDetails("test", false, listOf(ProductInfo("subs", "monthly_sale"))) { answer = it }
        shadowOf(Looper.getMainLooper()).idle()
        // The cast and single() throw if the query did not complete with exactly one product, and
        // !! throws if no offer carries the id "half".
        return (answer as BillingQueryState.ProductDetailsComplete).products.single().asProductDetailsOffer("half")!!
    }

    @Test
    fun saleSheetShowsTheOfferThenBuysOrOpensItsLinks() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so that the Material views in the sheet can be inflated.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        val offer = saleOffer(activity)
        assertEquals(TypeOffer.OFFER, offer.typeOffer)

        val bought = mutableListOf<ProductDetailsOffer>()
        val dialog = SaleDialog(activity)
        dialog.setProductOffer(offer)
        dialog.setOnBuyListener { bought += it }
        dialog.show()
        val binding = dialog.binding
        // Right after show, only the loading group is visible.
        assertEquals(View.VISIBLE, binding.groupLoading.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, binding.groupContent.visibility)
        assertEquals(View.GONE, binding.groupLoading.visibility)
        // 2.00 against the recurring 4.00 is half the price, which the sheet shows as -50%.
        assertEquals("-50% OFF", binding.tvSale.text.toString())
        // The first phase's price, with its one-month billing period shown as "/month".
        assertEquals("$2.00/month", binding.tvPriceMessage.text.toString())

        binding.tvBuyNow.performClick()
        // The listener receives the very offer instance given to setProductOffer, not a copy.
        assertSame(offer, bought.single())

        val spans = (binding.tvPrivacyPolicies.text as android.text.Spanned)
            .getSpans(0, binding.tvPrivacyPolicies.text.length, android.text.style.ClickableSpan::class.java)
        // The last clickable span in the policy text opens the store's subscription management
        // page as a view intent.
        spans.last().onClick(binding.tvPrivacyPolicies)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://play.google.com/store/account/subscriptions", opened.dataString)
    }
}
