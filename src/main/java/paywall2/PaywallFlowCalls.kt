/*
 * A two-way bridge for paywall fragments. PaywallFlow turns the fragment's Kotlin functions into
 * @JvmStatic statics that take the fragment first. The top-level extensions wrap Java statics so
 * Kotlin code can call them on the fragment. Every function forwards directly, with no logic of
 * its own.
 */
package paywall2

import androidx.appcompat.app.AppCompatActivity
import app.dialog.sale.SaleDialog
import com.obrinex.bigfont.billing.BillingPurchasesState
import com.obrinex.bigfont.model.paywall.PaywallDialogUI
import com.obrinex.bigfont.model.paywall.PaywallLocation
import com.obrinex.bigfont.model.paywall.PaywallUI
import com.obrinex.bigfont.model.paywall.ProductDetailsOffer

/**
 * Java and the paywall UIs call PaywallFlow.kt's functions as PaywallFlow.xxx(fragment, ..).
 */
object PaywallFlow {
    @JvmStatic fun hideStateViews(fragment: BasePaywallFragment<*>) = fragment.hideStateViews()
    @JvmStatic fun observeAcknowledge(fragment: BasePaywallFragment<*>) = fragment.observeAcknowledge()
    @JvmStatic fun onPurchasesState(fragment: BasePaywallFragment<*>, state: BillingPurchasesState) =
        fragment.onPurchasesState(state)
    @JvmStatic fun queryPurchases(fragment: BasePaywallFragment<*>) = fragment.queryPurchases()
    /**
     * offer may be null here, while showByMode and showSaleDialog take a non-null offer.
     */
    @JvmStatic fun setOffer(fragment: BasePaywallFragment<*>, offer: ProductDetailsOffer?) = fragment.setOffer(offer)
    @JvmStatic fun showByMode(fragment: BasePaywallFragment<*>, mode: Int, offer: ProductDetailsOffer) =
        fragment.showByMode(mode, offer)
    @JvmStatic fun showErrorState(fragment: BasePaywallFragment<*>) = fragment.showErrorState()
    @JvmStatic fun showLoadingView(fragment: BasePaywallFragment<*>) = fragment.showLoadingView()
    @JvmStatic fun showSaleDialog(
        fragment: BasePaywallFragment<*>, activity: AppCompatActivity, dialog: SaleDialog, offer: ProductDetailsOffer
    ) = fragment.showSaleDialog(activity, dialog, offer)
    /**
     * block receives an AppCompatActivity; withActivity decides when, or whether, it runs.
     */
    @JvmStatic fun withActivity(fragment: BasePaywallFragment<*>, block: (AppCompatActivity) -> Unit) =
        fragment.withActivity(block)
}

// The Java statics of PaywallActions, PaywallAnalyticsKt and PaywallPrivacyKt in the extension form
// that PaywallFlow.kt and the paywall UIs call them in.
fun BasePaywallFragment<*>.closePaywall() = PaywallActions.closePaywall(this)

/**
 * internal keeps these wrappers within this module; only closePaywall is public.
 */
internal fun BasePaywallFragment<*>.tryShowOffer() = PaywallActions.tryShowOffer(this)

internal fun BasePaywallFragment<*>.closeOrFallback() = PaywallActions.closeOrFallback(this)

internal fun BasePaywallFragment<*>.trackPurchaseError(exception: Exception) =
    PaywallAnalyticsKt.trackPurchaseError(this, exception)

/**
 * Loading failures come with no exception, so one is created just to report the failure through
 * trackPurchaseError.
 */
internal fun BasePaywallFragment<*>.onProductsLoadFailed() =
    trackPurchaseError(IllegalStateException("no product details"))

/**
 * dialogUi defaults to null, so callers without a dialog pass only four arguments.
 */
internal fun logPurchaseEvent(
    eventName: String, productId: String, paywallLocation: PaywallLocation, ui: PaywallUI?,
    dialogUi: PaywallDialogUI? = null
) = PaywallAnalyticsKt.logPurchaseEvent(eventName, productId, paywallLocation, ui, dialogUi)

internal fun bindPriceDescription(
    fragment: BasePaywallFragment<*>, context: android.content.Context, offer: ProductDetailsOffer?
) = PaywallPrivacyKt.bindPriceDescription(fragment, context, offer)
