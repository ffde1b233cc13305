/*
 * Extension functions that run the store queries and the purchase flow through BillingManager's
 * shared connection. Each one waits in connect and turns a failed connection into an Error for its
 * callback. A request is split into several asynchronous store calls, and their answers are
 * counted down so the callback hears one result. queryAlls chains the purchases query into the
 * details query. buy registers its callback as a purchase listener, so the outcome of the flow
 * arrives through onPurchasesUpdated.
 */
package com.obrinex.bigfont.billing

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Every Error built here carries both the numeric response code and the store's debug message.
 */
private fun BillingResult.asException() = Exception("billing response $responseCode: $debugMessage")

/**
 * Asks the store for the details of [products] (subscriptions and one-time products in separate
 * queries, as the store wants them). With [cache] on, the answers are kept in detailsMutableMap.
 */
fun BillingManager.queryProductDetails(
    tag: String,
    cache: Boolean = false,
    products: List<ProductInfo>,
    callback: (BillingQueryState) -> Unit = {}
) {
    connect { failed ->
        if (failed != null) {
            callback(BillingQueryState.Error(failed.asException()))
            return@connect
        }
        // Products with an empty id are dropped, and the rest are grouped by type so each store
        // call holds one type; two subscriptions and one in-app product give two groups and two
        // calls.
        val byType = products.filter { it.productId.isNotEmpty() }.groupBy { it.productType }
        // With nothing left to ask, the callback hears an empty ProductDetailsComplete and no
        // store call is made.
        if (byType.isEmpty()) {
            callback(BillingQueryState.ProductDetailsComplete(emptyList()))
            return@connect
        }
        val answers = mutableListOf<ProductDetails>()
        // left counts the store calls still waiting for an answer; the callback runs once, when
        // the last one answers.
        var left = byType.size
        var error: Exception? = null
        byType.forEach { (type, infos) ->
            val params = QueryProductDetailsParams.newBuilder().setProductList(infos.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it.productId).setProductType(type).build()
            }).build()
            // A failed group records its error, and the last error seen wins; answers from the
            // groups that succeeded are still cached, but the callback gets only the Error.
            billingClient.queryProductDetailsAsync(params) { result, details ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) answers += details
                else error = result.asException()
                if (--left == 0) {
                    Log.d(tag, "product details: ${answers.map { it.productId }}")
                    if (cache) answers.forEach { detailsMutableMap[it.productId] = it }
                    callback(error?.let { BillingQueryState.Error(it) } ?: BillingQueryState.ProductDetailsComplete(answers))
                }
            }
        }
    }
}

/** Asks the store for the purchases held (of [productIds], or all when it is empty). */
fun BillingManager.queryPurchases(productIds: List<String>, callback: (BillingQueryState) -> Unit) {
    connect { failed ->
        if (failed != null) {
            callback(BillingQueryState.Error(failed.asException()))
            return@connect
        }
        val owned = mutableListOf<Purchase>()
        // Both product types are queried every time, whatever productIds holds.
        val types = listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)
        var left = types.size
        var error: Exception? = null
        types.forEach { type ->
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, purchases ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) owned += purchases
                else error = result.asException()
                if (--left == 0) {
                    // With productIds ["a"], a purchase of ["a","b"] is kept and a purchase of
                    // ["b"] is dropped; an empty list keeps every purchase.
                    val held = owned.filter { productIds.isEmpty() || it.products.any(productIds::contains) }
                    // A failed query leaves the earlier owned purchases untouched, so a partial
                    // answer never switches the ads flags.
                    if (error == null) onPurchasesKnown(held)
                    callback(error?.let { BillingQueryState.Error(it) } ?: BillingQueryState.PurchaseComplete(held))
                }
            }
        }
    }
}

/** The purchases held of [products], then the products' details: two answers to [callback]. */
fun BillingManager.queryAlls(
    tag: String,
    cache: Boolean,
    products: List<ProductInfo>,
    callback: (BillingQueryState) -> Unit
) {
    queryPurchases(products.map { it.productId }) { state ->
        callback(state)
        // On a purchases Error the callback hears only that Error and no details query runs;
        // otherwise it hears PurchaseComplete and then the details result.
        if (state !is BillingQueryState.Error) queryProductDetails(tag, cache, products, callback)
    }
}

/** Starts the store's purchase flow for [offerToken] of [productDetails]; [callback] hears its steps. */
fun BillingManager.buy(
    activity: Activity,
    productDetails: ProductDetails,
    offerToken: String,
    callback: (BillingPurchasesState) -> Unit
) {
    // The listener is added before connecting, so it is already registered when onPurchasesUpdated
    // reports the purchase.
    addListener(callback)
    connect { failed ->
        if (failed != null) {
            callback(BillingPurchasesState.Error(failed.asException()))
            return@connect
        }
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
        // An empty token leaves the offer token unset, as for a one-time product.
        if (offerToken.isNotEmpty()) product.setOfferToken(offerToken)
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product.build())).build()
        val result = billingClient.launchBillingFlow(activity, params)
        // Only a launch failure is reported here; the purchase result itself comes later through
        // the listeners.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            callback(BillingPurchasesState.Error(result.asException()))
        }
    }
}
