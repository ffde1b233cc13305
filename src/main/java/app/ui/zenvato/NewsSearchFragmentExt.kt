/*
 * Helpers that NewsSearchFragment calls to open the in-app browser activity with a URL and, when
 * that activity returns, to decide whether to offer premium. loadAds picks at most one of two
 * offers per call, using the app_open count, two config objects and two one-time preference flags.
 * The sale path queries billing for product details and fills a sheet with the matching discount
 * offer, whose buy button starts the purchase.
 */
package app.ui.zenvato

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import app.extensions.ActivityUtils
import app.extensions.runAfterResumedFragment
import app.dialog.sale.showProgress
import app.ui.base.BaseActivity
import com.obrinex.bigfont.billing.BillingManager
import com.obrinex.bigfont.billing.BillingQueryState
import com.obrinex.bigfont.billing.ProductInfo
import com.obrinex.bigfont.billing.asProductDetailsOffer
import com.obrinex.bigfont.billing.buy
import com.obrinex.bigfont.billing.queryProductDetails
import com.obrinex.bigfont.model.paywall.PaywallLocation
import com.obrinex.bigfont.model.paywall.TypeOffer
import com.obrinex.bigfont.screens.zenvaToSearch.ZenvaToSearchActivity
import org.koin.android.ext.android.get
import paywall.PaywallNavigator
import util.PreferenceUtils

/**
 * The search page's work: it opens the browser, on a topic's news page or on its search box, and
 * offers premium on the configured opens.
 */
object NewsSearchFragmentExt {

    @JvmStatic
    fun openUrl(fragment: NewsSearchFragment, url: String) {
        // A fragment with no context drops the call.
        val context = fragment.context ?: return
        // Goes through the registered launcher, so the return arrives in registerSearchLauncher's
        // callback; the URL travels in the LOAD_URL extra.
        fragment.searchLauncher.launch(Intent(context, ZenvaToSearchActivity::class.java).putExtra("LOAD_URL", url))
    }

    /** Back from the browser, the page offers premium again if one is due. */
    @JvmStatic
    fun registerSearchLauncher(fragment: NewsSearchFragment) {
        // registerForActivityResult must be called before the fragment is started, and openUrl
        // needs this launcher. The result's contents are ignored.
        fragment.setSearchLauncher(
            fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { loadAds(fragment) }
        )
    }

    /**
     * The page holds no ad view: it shows the popup paywall of this open (session 2 or above 3)
     * on every numericSessionShow-th open, once a session; else the sale offer of
     * dialog_sale_big_news, once a session, on a later open.
     */
    @JvmStatic
    fun loadAds(fragment: NewsSearchFragment) {
        // Only a BaseActivity host provides premium state, so other hosts get no offers.
        val activity = fragment.activity as? BaseActivity<*> ?: return
        if (activity.isPremium) return
        val open = PreferenceUtils.getInt(activity, "app_open", 0)
        val popup = fragment.getResolvedZenvaToConfig()
        val sale = fragment.getDialogSaleConfig()
        // For example, numericSessionShow 3 and app_open 6 give 6 % 3 == 0, so the popup shows if
        // its flag is unset, while app_open 7 moves on to the sale check. An interval of 0 throws
        // on the modulo.
        if (popup != null && open % popup.numericSessionShow == 0
            && !PreferenceUtils.getBoolean(activity, "key_popup_paywall_show_big_news", false)) {
            // The flag is set before the paywall is shown, so a show that fails still counts, and
            // nothing here clears it.
            PreferenceUtils.putValue(activity, "key_popup_paywall_show_big_news", true)
            fragment.runAfterResumedFragment(300) {
                PaywallNavigator.instance.showPaywallForLocation(activity, PaywallLocation.None, popup.paywallConfig, null)
            }
        } else if (sale.enable == true && ActivityUtils.isRepeatOpen(activity) && open % sale.numericSessionShow == 0
            && !PreferenceUtils.getBoolean(activity, "key_dialog_sale_big_news", false)) {
            // The sale path needs enable to be exactly true (null counts as off) and runs only
            // when the popup branch did not.
            PreferenceUtils.putValue(activity, "key_dialog_sale_big_news", true)
            showSaleOffer(fragment, activity)
        }
    }

    /** The sale product's offer (else the origin product's) in the sale sheet, if it is a discount. */
    private fun showSaleOffer(fragment: NewsSearchFragment, activity: BaseActivity<*>) {
        val plan = fragment.getPaywallPlans()?.plan0 ?: return
        val offerId = plan.offerSaleId ?: plan.offerId ?: return
        // The sale product comes first when it is non-empty, then the origin product; a null
        // origin is left out.
        val ids = listOfNotNull(plan.productSaleId?.takeIf { it.isNotEmpty() }, plan.productOriginId)
        val billing: BillingManager = fragment.get()
        billing.queryProductDetails("NewsSearchFragment", products = ids.map { ProductInfo("subs", it) }) { state ->
            if (state !is BillingQueryState.ProductDetailsComplete) return@queryProductDetails
            val products = state.products.associateBy { it.productId }
            // Takes the first id in that order that billing returned, so the sale product wins
            // when both exist. The offer id is then looked up on that one product.
            val offer = ids.firstNotNullOfOrNull { products[it] }?.asProductDetailsOffer(offerId)
            if (offer == null || offer.typeOffer !in listOf(TypeOffer.OFFER, TypeOffer.FREE_TRIAL_AND_OFFER)) {
                return@queryProductDetails
            }
            fragment.runAfterResumedFragment(250) {
                val sheet = fragment.getRepository()
                // The purchase callback is empty, so nothing here reacts to the purchase result.
                sheet.setOnBuyListener { billing.buy(activity, it.productDetails, it.offerToken) {} }
                sheet.setOnCloseListener { sheet.dismiss() }
                sheet.setOffer(offer)
                sheet.show()
                sheet.showProgress()
            }
        }
    }
}
