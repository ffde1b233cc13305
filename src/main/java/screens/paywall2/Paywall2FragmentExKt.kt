/*
 * Extension functions fill and update the two-plan price panel of Paywall2Fragment. loadPrice
 * reads two offers from productOffers and writes each offer's title, trial label and price into
 * its own row. It then sets the shared message and button text, shows the info group and selects
 * plan 0. selectPlanOption restyles both rows for a chosen index and refreshes the text from
 * selectedOffer. Both paths read selectedOffer with !!, so it must already be set.
 */
package screens.paywall2

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.res.ColorIds
import app.res.DrawableIds
import app.res.StringIds
import com.obrinex.bigfont.model.paywall.ProductDetailsOffer
import com.obrinex.bigfont.model.paywall.TypeOffer
import com.obrinex.bigfont.utils.enable
import app.extensions.lifecycleScopeFragment as launchWithScope
import utils.formatPriceMessage as priceMessageTemplate
import utils.formatPriceText as priceTitle
import app.ext.hideView as setVisible
import common.show
import app.extensions.withContextMain as withMainContext
import paywall2.hideStateViews
import paywall2.showByMode
import paywall2.showErrorState

fun Paywall2Fragment.loadPrice() = launchWithScope {
    // Only entries 0 and 1 are read; if either is null, the error state is shown and nothing else
    // runs.
    val firstRegularOffer = productOffers[0]
    val secondRegularOffer = productOffers[1]
    if (firstRegularOffer == null || secondRegularOffer == null) {
        withMainContext {
            showErrorState()
        }
        return@launchWithScope
    }

    withMainContext {
        val context: Context = context ?: return@withMainContext
        if (!isViewReady()) return@withMainContext

        // Each row's three text views are paired with its offer, so one loop fills both rows the
        // same way.
        val pairs = listOf(
            Triple(binding.title0Text, binding.perMsg0Text, binding.price0Text) to firstRegularOffer,
            Triple(binding.title1Text, binding.perMsg1Text, binding.price1Text) to secondRegularOffer
        )
        pairs.forEach { (visibilities, offer) ->
            val (title, msg, price) = visibilities
            title.text = priceTitle(context, offer)
            // This call also shows or hides the label as a side effect.
            msg.text = getTrialLabelText(offer, msg)
            price.text = offer.formattedPrice
        }

        binding.priceMessageText.text = priceMessageTemplate(context, firstRegularOffer)
        binding.buyNowText.text = getActionButtonText(firstRegularOffer)

        hideStateViews()
        binding.infoGroup.show()
        // 0 selects the first plan
        showByMode(0, firstRegularOffer)
        // This replaces the plain message set above with HTML-parsed text, and throws if
        // selectedOffer is still null.
        setBoldPriceMsg(selectedOffer!!)
    }
}

fun Paywall2Fragment.selectPlanOption(index: Int) {
    val context: Context = context ?: return
    if (!isViewReady()) return

    val selectedPrimary = ContextCompat.getColor(binding.marginView.context, ColorIds._0064F0)
    val unselected = ContextCompat.getColor(binding.marginView.context, ColorIds._9CA3AF)

    // Index 0 highlights only the first row and 1 only the second; any other value, such as 2,
    // leaves both unselected and the margin view grey.
    binding.plan0ChildrenLayout.setBackgroundResource(
        if (index == 0) DrawableIds.bg_item_selected_paywall_2 else DrawableIds.bg_item_unselected_paywall_2
    )
    binding.plan1Layout.setBackgroundResource(
        if (index == 1) DrawableIds.bg_item_selected_paywall_2 else DrawableIds.bg_item_unselected_paywall_2
    )
    binding.marginView.setBackgroundColor(if (index == 0) selectedPrimary else unselected)
    // This plain text is overwritten once setBoldPriceMsg's launched block runs.
    binding.priceMessageText.text = priceMessageTemplate(context, selectedOffer!!)
    enable(binding.buyNowButton)

    setBoldPriceMsg(selectedOffer!!)
    setContinueButtonText(selectedOffer)
}

private fun Paywall2Fragment.setBoldPriceMsg(productDetailsOffer: ProductDetailsOffer) = launchWithScope {
    withMainContext {
        val context: Context? = context
        if (context == null || !isViewReady()) return@withMainContext

        // format() is called with no arguments, then the result is parsed as HTML in legacy mode.
        val priceMsg = priceMessageTemplate(context, productDetailsOffer).format()

        binding.priceMessageText.text = HtmlCompat.fromHtml(priceMsg, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}

fun Paywall2Fragment.getTrialLabelText(productDetailsOffer: ProductDetailsOffer, view: AppCompatTextView): CharSequence {
    // getString needs an attached fragment, so an empty label is returned before that.
    if (!isAdded) return ""

    return when (productDetailsOffer.typeOffer) {
        // Both trial types show the label with the trial length in days; every other type calls
        // setVisible and returns empty text.
        TypeOffer.FREE_TRIAL, TypeOffer.FREE_TRIAL_AND_OFFER -> {
            view.show()
            getString(StringIds.x_day_free_trial, productDetailsOffer.freeTrialPeriodDays.toString())
        }

        else -> {
            view.setVisible()
            ""
        }
    }
}

fun Paywall2Fragment.getActionButtonText(productDetailsOffer: ProductDetailsOffer): String {
    if (!isAdded) return ""

    return when (productDetailsOffer.typeOffer) {
        TypeOffer.FREE_TRIAL, TypeOffer.FREE_TRIAL_AND_OFFER -> getString(StringIds.start_free_trial)
        else -> getString(StringIds._continue)
    }
}

private fun Paywall2Fragment.setContinueButtonText(selectedOffer: ProductDetailsOffer?) {
    // This makes the same choice as getActionButtonText, but writes the button directly and treats
    // a null offer as continue.
    when (selectedOffer?.typeOffer) {
        TypeOffer.FREE_TRIAL, TypeOffer.FREE_TRIAL_AND_OFFER -> binding.buyNowText.text = getString(StringIds.start_free_trial)
        TypeOffer.NONE, TypeOffer.OFFER, null -> binding.buyNowText.text = getString(StringIds._continue)
    }
}
