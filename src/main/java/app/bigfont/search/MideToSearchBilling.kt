/*
 * Queries subscription product details for the activity's first paywall plan and, when the result
 * yields a qualifying offer, shows the paywall dialog. queryProducts builds the product list and
 * offer id, asks billingManager for details, prefers the sale product over the origin product, and
 * converts it to an offer. showPaywall binds the buy and close listeners before setting the offer
 * and showing the dialog, so both actions already route to startPurchase and
 * dismissAndFocusSearch. Purchase results are received but not acted on.
 */
package app.bigfont.search

import com.obrinex.bigfont.billing.ProductInfo
import com.obrinex.bigfont.billing.BillingPurchasesState
import com.obrinex.bigfont.billing.BillingQueryState
import com.obrinex.bigfont.billing.asProductDetailsOffer
import com.obrinex.bigfont.billing.buy
import com.obrinex.bigfont.billing.queryProductDetails
import com.obrinex.bigfont.model.paywall.ProductDetailsOffer
import com.obrinex.bigfont.model.paywall.TypeOffer
import com.obrinex.bigfont.screens.mideToSearch.MideToSearchActivity
import app.databinding.ActivityBigIconSearchBinding
import app.dialog.sale.showProgress
import keyboard.focusAndShowKeyboard
import app.extensions.runAfterResumedActivity

// ── Build product info list ───────────────────────────────────────────────────

fun buildProductInfoList(activity: MideToSearchActivity): List<ProductInfo> {
    // Without plan0 the list is empty; origin id is added when non-null, sale id only when
    // non-empty, e.g. origin "a" and sale "" give one entry.
    val plan = activity.paywallPlans?.plan0 ?: return emptyList()
    val originId = plan.productOriginId
    val saleId = plan.productSaleId

    return mutableListOf<ProductInfo>().apply {
        originId?.let { add(ProductInfo("subs", it)) }
        saleId?.takeIf { it.isNotEmpty() }?.let { add(ProductInfo("subs", it)) }
    }
}

// ── Paywall callback binding ──────────────────────────────────────────────────

fun bindPaywallCallbacks(activity: MideToSearchActivity) {
    activity.iconDataSource.setOnBuyListener { offer ->
        activity.startPurchase(offer)
    }
    activity.iconDataSource.setOnCloseListener {
        activity.dismissAndFocusSearch()
    }
}

private fun MideToSearchActivity.startPurchase(offer: ProductDetailsOffer) {
    billingManager.buy(
        this,
        offer.productDetails,
        offer.offerToken
    ) { purchaseState -> onPurchaseResult(purchaseState) }
}

private fun onPurchaseResult(@Suppress("UNUSED_PARAMETER") state: BillingPurchasesState) {
    // Purchase results are not handled here.
}

private fun MideToSearchActivity.dismissAndFocusSearch() {
    iconDataSource.dismiss()
    // The cast requires binding to be ActivityBigIconSearchBinding; any other binding type throws
    // ClassCastException.
    val edtSearch = (binding as ActivityBigIconSearchBinding)
        .searchInclude.txtSearch
    edtSearch.focusAndShowKeyboard()
}

// ── Product query ─────────────────────────────────────────────────────────────

fun queryProducts(activity: MideToSearchActivity) {
    val productInfoList = buildProductInfoList(activity)
    // The sale offer id wins over offerId; a missing plan or two null ids gives "", which stops
    // the query below.
    val rawOfferId = activity.paywallPlans?.plan0?.run { offerSaleId ?: offerId }
        ?: ""
    if (productInfoList.isEmpty() || rawOfferId.isEmpty()) return

    activity.billingManager.queryProductDetails(
        activity.billingRepository,
        products = productInfoList
    ) { state ->
        if (state !is BillingQueryState.ProductDetailsComplete) return@queryProductDetails
        // Plans are read again at callback time rather than captured before the query, so a null
        // plan here drops the result.
        val plan = activity.paywallPlans ?: return@queryProductDetails
        val plan0 = plan.plan0 ?: return@queryProductDetails
        val origin = plan0.productOriginId
        val product = plan0.productSaleId

        val productDetailMap = state.products.associateBy { it.productId }
        // A null productSaleId looks up a null key and falls through to the origin product.
        val selectedProduct =
            productDetailMap[product] ?: productDetailMap[origin]
        val offer = selectedProduct?.asProductDetailsOffer(rawOfferId)

        // Offers of any other type, or a failed conversion, show nothing.
        if (offer != null && offer.typeOffer in listOf(TypeOffer.OFFER, TypeOffer.FREE_TRIAL_AND_OFFER)) {
            activity.runAfterResumedActivity(250L) {
                activity.showPaywall(offer)
            }
        }
    }
}

private fun MideToSearchActivity.showPaywall(offer: ProductDetailsOffer) {
    bindPaywallCallbacks(this)
    iconDataSource.setOffer(offer)
    iconDataSource.show()
    iconDataSource.showProgress()
}
