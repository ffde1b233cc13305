/*
 * Sealed query results; through queryAlls, one callback can receive PurchaseComplete and then
 * ProductDetailsComplete.
 */
package com.obrinex.bigfont.billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/** What a purchases or product-details query answers. */
sealed class BillingQueryState {
    data class PurchaseComplete(val purchases: List<Purchase>) : BillingQueryState()
    data class ProductDetailsComplete(val products: List<ProductDetails>) : BillingQueryState()
    data class Error(val exception: Exception) : BillingQueryState()
}
