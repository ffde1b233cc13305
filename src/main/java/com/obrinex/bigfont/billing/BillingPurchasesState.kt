/*
 * The class is sealed, so a when over these four states needs no else branch.
 */
package com.obrinex.bigfont.billing

/** The steps of a purchase flow, as told to the listeners of BillingManager. */
sealed class BillingPurchasesState {
    data class PurchaseAcknowledged(val productId: String) : BillingPurchasesState()
    /**
     * acknowledge sends true before its store call and false when the store answers.
     */
    data class AcknowledgePurchaseLoading(val isLoading: Boolean) : BillingPurchasesState()
    object UserCancelPurchase : BillingPurchasesState()
    data class Error(val exception: Exception) : BillingPurchasesState()
}
