/*
 * Wraps one BillingClient that reports purchases back to this class, and lets callers wait behind
 * a single connection attempt. Purchase updates go from onPurchasesUpdated into acknowledge and
 * out to every registered listener as BillingPurchasesState values. ownedPurchases is the shared
 * ownership state: a successful purchases query replaces it, each completed purchase is appended
 * to it, and the ads flags read it. detailsMutableMap is filled by product-detail queries that run
 * with caching on.
 */
package com.obrinex.bigfont.billing

import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * The app's one Play Billing client (a Koin single): it connects on demand, keeps the product
 * details asked for with caching on, and tells its purchase listeners each step of a purchase.
 */
class BillingManager(context: Context) : PurchasesUpdatedListener {

    /**
     * Built from the application context so the client holds no activity; this object receives its
     * purchase updates.
     */
    internal val billingClient: BillingClient = BillingClient.newBuilder(context.applicationContext)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /** Product details by product id, filled by the queries made with caching on. */
    val detailsMutableMap: MutableMap<String, ProductDetails> = mutableMapOf()

    /**
     * LinkedHashSet calls listeners in the order they were added and ignores a second add of the
     * same function object.
     */
    private val listeners = LinkedHashSet<(BillingPurchasesState) -> Unit>()
    /**
     * Blocks waiting for the connection attempt that is already under way.
     */
    private val pendingConnection = mutableListOf<(BillingResult?) -> Unit>()
    private var ownedPurchases: List<Purchase> = emptyList()

    fun isReady(): Boolean = billingClient.isReady

    /** Ads stay on until a purchase is known. */
    fun isAdsEnabled(): Boolean = ownedPurchases.isEmpty()

    /**
     * Gives the same answer as isAdsEnabled: true while no purchase is known.
     */
    fun isEnabled(): Boolean = isAdsEnabled()

    fun addListener(listener: (BillingPurchasesState) -> Unit) {
        listeners += listener
    }

    fun removeListeners(listener: (BillingPurchasesState) -> Unit) {
        listeners -= listener
    }

    internal fun onPurchasesKnown(purchases: List<Purchase>) {
        ownedPurchases = purchases
    }

    /** Runs [block] once the client is connected, with the result of the connection. */
    internal fun connect(block: (BillingResult?) -> Unit) {
        // A connected client runs the block at once with null, which callers read as success.
        if (billingClient.isReady) {
            block(null)
            return
        }
        pendingConnection += block
        // Only the first waiting block starts a connection; later blocks join the queue and
        // receive the same setup result.
        if (pendingConnection.size > 1) return
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The queue is copied and cleared before the blocks run, so a block that calls
                // connect again starts a fresh attempt instead of joining one that has ended.
                val waiting = pendingConnection.toList()
                pendingConnection.clear()
                // Every block gets the failed result, or null when the setup succeeded.
                val failed = billingResult.takeIf { it.responseCode != BillingClient.BillingResponseCode.OK }
                waiting.forEach { it(failed) }
            }

            // A disconnect is only logged; the next connect finds the client not ready and starts
            // a new connection.
            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "billing service disconnected")
            }
        })
    }

    private fun notify(state: BillingPurchasesState) {
        // Iterates over a copy, so a listener may remove itself while it is being notified.
        listeners.toList().forEach { it(state) }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            // Only PURCHASED purchases are acknowledged, so pending ones are skipped; a null list
            // counts as empty and notifies no one.
            BillingClient.BillingResponseCode.OK -> purchases.orEmpty()
                .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                .forEach(::acknowledge)

            BillingClient.BillingResponseCode.USER_CANCELED -> notify(BillingPurchasesState.UserCancelPurchase)
            else -> notify(BillingPurchasesState.Error(Exception(billingResult.debugMessage)))
        }
    }

    private fun acknowledge(purchase: Purchase) {
        // The purchase counts as owned, and the ads flags turn off, before the store confirms the
        // acknowledgement.
        ownedPurchases = ownedPurchases + purchase
        // A purchase that lists no product is reported with an empty id.
        val productId = purchase.products.firstOrNull().orEmpty()
        if (purchase.isAcknowledged) {
            notify(BillingPurchasesState.PurchaseAcknowledged(productId))
            return
        }
        // For an unacknowledged purchase, listeners hear loading true, then loading false once the
        // store answers, then PurchaseAcknowledged or Error.
        notify(BillingPurchasesState.AcknowledgePurchaseLoading(true))
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.acknowledgePurchase(params) { result ->
            notify(BillingPurchasesState.AcknowledgePurchaseLoading(false))
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                notify(BillingPurchasesState.PurchaseAcknowledged(productId))
            } else {
                notify(BillingPurchasesState.Error(Exception(result.debugMessage)))
            }
        }
    }

    companion object {
        private const val TAG = "BillingManager"
    }
}
