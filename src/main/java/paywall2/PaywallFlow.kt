/*
 * Extension functions that run a paywall fragment's billing flow: queryPurchases starts a query
 * whose callback goes to onQueryResult, which branches to the premium-flag update, product-detail
 * loading or the error state. Product details fill offerCache and offerMap by product index, and
 * showByMode and setOffer then pick the selected offer and bind its price. Purchases go through
 * buyOffer with stateHandler, and acknowledged purchases set the premium flag, post a
 * PurchaseSuccessEvent, log and close the paywall. The shared fragment state is isFlagShown,
 * selectedOffer, currentIndex and the two offer maps, and isFlagShown decides which product lists
 * are used.
 */
package paywall2

import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import app.dialog.sale.SaleDialog
import com.obrinex.bigfont.billing.BillingPurchasesState
import com.obrinex.bigfont.billing.BillingQueryState
import com.obrinex.bigfont.billing.asProductDetailsOffer
import com.obrinex.bigfont.billing.buy
import com.obrinex.bigfont.billing.queryAlls
import com.obrinex.bigfont.model.paywall.ProductDetailsOffer
import com.obrinex.bigfont.screens.paywalls.PaywallsActivity
import androidx.appcompat.app.AppCompatActivity
import i7.PurchaseSuccessEvent
import app.ext.showView as hideView
import utils.updateSharePref as putBoolean
import app.ext.hideView as setVisible
import org.greenrobot.eventbus.EventBus
import com.android.billingclient.api.ProductDetails
import app.res.StringIds
import app.res.ViewIds

/**
 * Runs the block only when the host is an AppCompatActivity and the fragment is added, so billing
 * callbacks that arrive after detach are dropped silently.
 */
internal fun BasePaywallFragment<*>.withActivity(block: (AppCompatActivity) -> Unit) {
    val activityRef = activity
    if (activityRef is AppCompatActivity && isAdded) {
        block(activityRef)
    }
}

internal fun BasePaywallFragment<*>.hideStateViews(): Unit? {
    binding.root.findViewById<View>(ViewIds.layoutTryAgain)?.setVisible()
    return binding.root.findViewById<View>(ViewIds.layoutLoading)?.run {
        setVisible()
    }
}

internal fun BasePaywallFragment<*>.queryPurchases() {
    // isFlagShown true queries productInfos and false queries allProductInfos, and
    // applyProductDetails reads the matching products or plansProducts list.
    val productList = if (isFlagShown) productInfos else allProductInfos
    billingManager.queryAlls(
        System.currentTimeMillis().toString(),
        false,
        productList
    ) {
        onQueryResult(it)
    }
}

internal fun BasePaywallFragment<*>.onQueryResult(it: BillingQueryState) {
    // Results that arrive after the fragment stops being ready are ignored.
    if (!isFragmentReady) return
    when (it) {
        is BillingQueryState.PurchaseComplete -> withActivity { activity ->
            onPurchaseComplete(
                it,
                activity
            )
        }

        is BillingQueryState.ProductDetailsComplete -> {
            onProductDetails(it)
        }

        is BillingQueryState.Error -> {
            trackPurchaseError(it.exception)
            showErrorState()
        }
    }
}

internal fun BasePaywallFragment<*>.onPurchaseComplete(
    it: BillingQueryState.PurchaseComplete,
    activity: AppCompatActivity
) {
    // Each query rewrites the premium flag, so an empty purchase list clears a premium flag stored
    // earlier.
    if (it.purchases.isEmpty()) {
        activity.putBoolean("is_user_premium", false)
    } else {
        activity.putBoolean("is_user_premium", true)
        if (shouldShow()) {
            closePaywall()
        }
    }
}

internal fun BasePaywallFragment<*>.showSaleDialog(
    activity: AppCompatActivity,
    dialogSale: SaleDialog,
    productOffer: ProductDetailsOffer
) {
    dialogSale.setProductOffer(productOffer)
    dialogSale.setOnBuyListener {
        buyOffer(activity, it)
    }
    dialogSale.setOnCloseListener {
        onSaleDialogClosed(dialogSale)
    }
    dialogSale.show()
    // Stored after show() so the flag is set even when the dialog is closed without buying.
    activity.putBoolean("key_dialog_sale_showed", true)
}

internal fun BasePaywallFragment<*>.buyOffer(
    activity: AppCompatActivity,
    it: ProductDetailsOffer
) {
    // The same stateHandler is detached in onPurchasesState once the fragment is no longer ready.
    billingManager.buy(
        activity,
        it.productDetails,
        it.offerToken,
        stateHandler
    )
}

internal fun BasePaywallFragment<*>.onSaleDialogClosed(dialogSale: SaleDialog) {
    dialogSale.dismiss()
    closeOrFallback()
}

internal fun BasePaywallFragment<*>.onPurchasesState(it: BillingPurchasesState) {
    if (!isFragmentReady) {
        // Detaching here means later purchase states stop reaching this fragment.
        billingManager.removeListeners(stateHandler)
        return
    }
    when (it) {
        is BillingPurchasesState.PurchaseAcknowledged -> withActivity { activity ->
            onPurchaseAcknowledged(
                it,
                activity
            )
        }

        is BillingPurchasesState.AcknowledgePurchaseLoading -> {
            if (it.isLoading)
                loadingDialog.show()
            else
                loadingDialog.dismiss()
        }

        // Cancel and error states leave the screen unchanged.
        BillingPurchasesState.UserCancelPurchase,
        is BillingPurchasesState.Error -> Unit
    }
}

internal fun BasePaywallFragment<*>.onPurchaseAcknowledged(
    it: BillingPurchasesState,
    activity: AppCompatActivity
) {
    // The cast holds only because onPurchasesState calls this from its PurchaseAcknowledged
    // branch.
    val skuPurchase = (it as BillingPurchasesState.PurchaseAcknowledged).productId
    activity.putBoolean("is_user_premium", true)
    EventBus.getDefault().post(PurchaseSuccessEvent())
    Toast.makeText(
        activity,
        activity.getString(StringIds.purchase_successful),
        Toast.LENGTH_SHORT
    ).show()
    // When pendingDialog is showing, the event name is prefixed with dialogUi and dialogUi is also
    // passed. Otherwise the prefix is paywallUi.
    if (pendingDialog?.isShowing == true) {
        logPurchaseEvent(
            "${dialogUi}_PurchaseSuccessful",
            skuPurchase,
            paywallLocation2,
            paywallUi,
            dialogUi = dialogUi
        )
    } else {
        logPurchaseEvent(
            "${paywallUi}_PurchaseSuccessful",
            skuPurchase,
            paywallLocation2,
            paywallUi
        )
    }
    if (isPaywallEnabled) {
        closePaywall()
    }
}

private fun BasePaywallFragment<*>.onProductDetails(it: BillingQueryState.ProductDetailsComplete) {
    withActivity { activity ->
        applyProductDetails(it, activity)
    }
}

internal fun BasePaywallFragment<*>.applyProductDetails(
    it: BillingQueryState.ProductDetailsComplete,
    appActivity: AppCompatActivity
) {
    // Keyed by productId. With duplicate ids, associateBy keeps the last entry.
    val detailsMap = it.products.associateBy({ it.productId })
    if (detailsMap.isEmpty()) {
        // retry once with the other product list before showing the error state
        if (!isFlagShown) {
            isFlagShown = true
            queryPurchases()
        } else {
            showErrorState()
            onProductsLoadFailed()
        }
    } else {
        // For example, with three products where only index 0 and 2 have a productOriginId in
        // detailsMap, offerCache gets keys 0 and 2. offerMap gets an entry only where
        // productSaleId also matches.
        val product = if (isFlagShown) products else plansProducts
        product.forEachIndexed { index, inAppProduct ->
            val details = detailsMap[inAppProduct.productOriginId]
            details?.asProductDetailsOffer(inAppProduct.offerId())?.also {
                offerCache += index to it
            }
            detailsMap[inAppProduct.productSaleId]?.asProductDetailsOffer(inAppProduct.offerSaleId())
                ?.also {
                    offerMap += index to it
                }
        }
        // onReady runs only after both maps are filled. startUserInteracted runs only when the
        // host is a PaywallsActivity.
        onReady()
        (activity as? PaywallsActivity)?.run {
            if (isAdded) {
                startUserInteracted()
            }
        }
    }
}

internal fun BasePaywallFragment<*>.observeAcknowledge() {
    withActivity {
        observePurchaseState(it)
    }
}

internal fun BasePaywallFragment<*>.observePurchaseState(activity: AppCompatActivity) {
    // add callback for press system back
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@observePurchaseState.tryShowOffer()
        }
    }
    // Registered with the activity as lifecycle owner, and the callback is enabled from the start,
    // so back presses call tryShowOffer instead of the default back action.
    activity.onBackPressedDispatcher.addCallback(activity, callback)
}

internal fun BasePaywallFragment<*>.setOffer(it: ProductDetailsOffer?) {
    // selectedOffer is stored even when the fragment isn't ready, but the price text is bound only
    // when a context exists and the fragment is ready.
    selectedOffer = it
    context?.run {
        if (isFragmentReady) {
            bindPriceDescription(this@setOffer, this, it)
        }
    }
}

internal fun BasePaywallFragment<*>.showByMode(it: Int, productDetailsOffer: ProductDetailsOffer) {
    currentIndex = it
    setOffer(productDetailsOffer)
    // For example, index 1 stores the offer and calls onDismissed. Indexes other than 0 to 2 only
    // store the offer.
    when (currentIndex) {
        0 -> {
            onBeforeHide()
        }

        1 -> {
            onDismissed()
        }

        2 -> {
            onCleared()
        }
    }
}

internal fun BasePaywallFragment<*>.showLoadingView(): Unit? {
    binding.root.findViewById<View>(ViewIds.layoutTryAgain)?.setVisible()
    return binding.root.findViewById<View>(ViewIds.layoutLoading)?.run {
        hideView()
    }
}

internal fun BasePaywallFragment<*>.showErrorState() {
    // Setting isFlagShown makes later queries use productInfos, and an empty product-detail result
    // then goes straight to the error branch instead of retrying.
    isFlagShown = true
    binding.root.findViewById<View>(ViewIds.layoutTryAgain)?.hideView()
    binding.root.findViewById<View>(ViewIds.layoutLoading)?.run {
        setVisible()
    }
    context?.run {
        if (isFragmentReady) {
            Toast.makeText(
                this,
                getString(StringIds.an_error_occurred),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
