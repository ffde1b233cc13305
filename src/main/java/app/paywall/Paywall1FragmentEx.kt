/*
 * Fills the paywall's price area from the first cached offer. loadPrice and setBoldPriceMsg each
 * start a Job with launchInScope, read offer 0 and, inside runBlock, either show the error state
 * or write the views, but only when a context exists and the view is ready. loadPrice ends by
 * starting setBoldPriceMsg, so the price message is written twice: first as formatted text, then
 * as HTML-parsed text. getBuyButtonText picks the buy label from the offer type.
 */
package app.paywall

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.text.HtmlCompat
import com.obrinex.bigfont.model.paywall.ProductDetailsOffer
import com.obrinex.bigfont.model.paywall.TypeOffer
import kotlinx.coroutines.Job
import paywall2.PaywallFlow
import app.res.StringIds
import utils.formatPrice
import utils.hide
import app.extensions.lifecycleScopeFragment as launchInScope
import app.extensions.withContextMain as runBlock
import common.show

fun PaywallFragment.loadPrice(): Job {
    return launchInScope {
        // Only index 0 is read, and a null here sends the flow to the error state instead of the
        // views.
        val productDetailsOffer: ProductDetailsOffer? = getOfferCache().get(0)
        if (productDetailsOffer == null) {
            runBlock {
                PaywallFlow.showErrorState(this@loadPrice)
            }
        } else {
            runBlock {
                val c: Context? = this@loadPrice.getContext()
                // If either check fails, the block does nothing: no price, no button and no error
                // state are shown.
                if (c != null && this@loadPrice.isViewReady()) {
                    val binding = this@loadPrice.binding
                    val priceText: TextView = binding.tvPriceMessage
                    priceText.setText(c.formatPrice(productDetailsOffer))
                    val buttonText: TextView = binding.tvBuyNow
                    buttonText.setText(this@loadPrice.getBuyButtonText(productDetailsOffer))
                    val viewGroupInfo: Group = binding.viewGroupInfo
                    viewGroupInfo.show()
                    val btBuyNow: RelativeLayout = binding.rootLayout
                    btBuyNow.show()
                    PaywallFlow.hideStateViews(this@loadPrice)
                    PaywallFlow.showByMode(this@loadPrice, 0, productDetailsOffer)
                    // Starts a second Job that overwrites tvPriceMessage with the HTML-parsed form
                    // of the same price; the returned Job is not kept.
                    this@loadPrice.setBoldPriceMsg()
                }
            }
        }
    }
}

fun PaywallFragment.setBoldPriceMsg(): Job {
    return launchInScope {
        val productDetailsOffer: ProductDetailsOffer? = getOfferCache().get(0)
        if (productDetailsOffer == null) {
            runBlock {
                // Unlike loadPrice, the error state is shown through withActivity here, and the
                // activity argument is unused.
                PaywallFlow.withActivity(this@setBoldPriceMsg) { activity ->
                    PaywallFlow.showErrorState(this@setBoldPriceMsg)
                }
            }
        } else {
            runBlock {
                val c: Context? = this@setBoldPriceMsg.getContext()
                if (c != null && this@setBoldPriceMsg.isViewReady()) {
                    val priceMsg = c.formatPrice(productDetailsOffer)
                    // The formatted price is used as-is, so a literal % in it is kept as text.
                    this@setBoldPriceMsg.binding.tvPriceMessage.setText(
                        HtmlCompat.fromHtml(priceMsg, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    )
                }
            }
        }
    }
}

fun PaywallFragment.getBuyButtonText(productDetailsOffer: ProductDetailsOffer): String {
    // When the fragment is not added, an empty label is returned and getString is never called.
    if (!this.isAdded()) {
        return ""
    }
    // For example, FREE_TRIAL_AND_OFFER gets start_free_trial, and every other type gets
    // _continue.
    return when (productDetailsOffer.typeOffer) {
        TypeOffer.FREE_TRIAL,
        TypeOffer.FREE_TRIAL_AND_OFFER -> {
            this.getString(StringIds.start_free_trial)
        }
        else -> {
            this.getString(StringIds._continue)
        }
    }
}
