package app.paywall2

import app.dialog.sale.showProgress
import common.runDelayed
import com.obrinex.bigfont.billing.BillingQueryState
import com.obrinex.bigfont.billing.ProductInfo
import com.obrinex.bigfont.billing.asProductDetailsOffer
import com.obrinex.bigfont.billing.buy
import com.obrinex.bigfont.billing.queryProductDetails
import com.obrinex.bigfont.model.paywall.TypeOffer
import com.obrinex.bigfont.model.paywall.ProductDetailsOffer
import com.obrinex.bigfont.screens.success.SuccessActivity
import util.PreferenceUtils

fun SuccessActivity.buildProductList(): List<ProductInfo> {
    val plan0 = getPaywallPlans()?.plan0 ?: return emptyList()
    val origin = plan0.productOriginId
    val sale = plan0.productSaleId
    return buildList {
        origin?.let { add(ProductInfo("subs", it)) }
        // An empty sale id is dropped, while the origin id is added whenever it is non-null, even
        // if empty.
        sale?.takeIf { it.isNotEmpty() }?.let { add(ProductInfo("subs", it)) }
    }
}

fun SuccessActivity.bindPaywallCallbacks() {
    getSaleBottomSheet().apply {
        setOnOfferClick { offer -> startPurchase(offer) }
        setOnCloseClick { dismissPaywall() }
    }
}

fun SuccessActivity.startPurchase(offer: ProductDetailsOffer) {
    getAnalyticsTracker().buy(
        activity = this,
        productDetails = offer.productDetails,
        offerToken = offer.offerToken,
    ) { }
}

fun SuccessActivity.dismissPaywall() {
    getSaleBottomSheet().dismiss()
}

fun SuccessActivity.queryOfferDetails() {
    val productInfo = buildProductList()
    val plan = getPaywallPlans()?.plan0
    // The sale offer id takes precedence over the plain offer id; with neither set, the query is
    // skipped.
    val configId = plan?.offerSaleId ?: plan?.offerId ?: ""
    if (productInfo.isEmpty() || configId.isEmpty()) return

    getAnalyticsTracker().queryProductDetails(
        "success",
        products = productInfo
    ) { state ->
        if (state !is BillingQueryState.ProductDetailsComplete) return@queryProductDetails
        // Plans are read again inside the callback, so a plan that disappears before the result
        // arrives stops the flow.
        val plans = getPaywallPlans() ?: return@queryProductDetails
        val plan = plans.plan0 ?: return@queryProductDetails
        val originId = plan.productOriginId
        val saleId = plan.productSaleId
        // Prefer the sale product, fall back to the original one
        val detailsById = state.products.associateBy { it.productId }
        // The sale product wins when both ids are present in the result; if neither id matches a
        // returned product, no paywall is shown.
        val details = detailsById[saleId] ?: detailsById[originId]
        val offer = details?.asProductDetailsOffer(configId)

        // Only offer-bearing types open the paywall, so a plain subscription or a trial-only offer
        // is ignored here.
        if (offer != null && offer.typeOffer in listOf(TypeOffer.OFFER, TypeOffer.FREE_TRIAL_AND_OFFER)) {
            runDelayed(250) {
                showOfferPaywall(offer)
            }
        }
    }
}

fun SuccessActivity.showOfferPaywall(
    offer: ProductDetailsOffer
) {
    // Callbacks are bound before show() so that taps on the shown paywall already reach
    // startPurchase and dismissPaywall.
    bindPaywallCallbacks()
    getSaleBottomSheet().apply {
        setOffer(offer)
        show()
    }
    getSaleBottomSheet().showProgress()
    // Recorded so that the first set offers the sale once.
    PreferenceUtils.putBoolean(this, "key_dialog_sale_showed", true)
}
