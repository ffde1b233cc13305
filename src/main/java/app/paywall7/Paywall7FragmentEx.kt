/*
 * Fills the two-plan paywall of Paywall7Fragment with a yearly and a weekly offer, then keeps the
 * card highlight, title and buy button in step when a plan is picked. loadPrice reads offers[0] as
 * yearly and offers[1] as weekly on an IO coroutine and shows the error state if either is null.
 * Otherwise it binds both cards, the title, the buy button and the savings labels on the main
 * thread, then hides the state views. Prices come from the offer fields for OFFER and
 * FREE_TRIAL_AND_OFFER, and from the base fields for other types.
 */
package app.paywall7

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import utils.formatPrice
import utils.getOfferText
import utils.getPeriodName
import app.extensions.lifecycleScopeIOFragment
import app.ext.hideView as makeGone
import app.ext.showView as makeVisible
import app.extensions.startShineLoop
import app.extensions.withContextMain
import paywall2.PaywallFlow
import com.obrinex.bigfont.R.drawable
import com.obrinex.bigfont.model.paywall.ProductDetailsOffer
import com.obrinex.bigfont.model.paywall.TypeOffer
import com.obrinex.bigfont.model.paywall.TypePeriod

/**
 * Shows the savings percent and the yearly plan's price per week, or hides both labels when there
 * is no saving. For example, yearly 52,000,000 micros against weekly 2,000,000 gives 50% and
 * 1,000,000 micros per week.
 */
private fun Paywall7Fragment.bindSavingsLabels(
    yearly: ProductDetailsOffer,
    weekly: ProductDetailsOffer
) {
    val savings = getSavingsPercent(yearly, weekly)
    val hasSavings = savings > 0L
    // Divides by the yearly offer's own period, so a yearly offer typed MONTH is divided by 4.
    val weeklyPerWeekMicros = toWeeklyMicros(yearly.getPriceMicrosForOffer(), yearly.typePeriod)

    binding.run {
        if (hasSavings) {
            priceText.makeVisible()
            priceText.text = getString(com.obrinex.bigfont.R.string.save_x, "$savings%")

            priceLabelText.makeVisible()
            priceLabelText.text = getString(
                com.obrinex.bigfont.R.string.only_x_per_week,
                weeklyPerWeekMicros.formatPrice(yearly.priceCurrencyCode)
            )
        } else {
            priceText.makeGone()
            priceLabelText.makeGone()
        }
    }
}

/**
 * Picks the discounted micros for offers that carry an introductory price; loadPrice and
 * getSavingsPercent compare prices through this.
 */
private fun ProductDetailsOffer.getPriceMicrosForOffer(): Long {
    return when (typeOffer) {
        TypeOffer.OFFER,
        TypeOffer.FREE_TRIAL_AND_OFFER -> priceAmountMicrosOffer

        else -> priceAmountMicros
    }
}

/**
 * Index 0 highlights tryTrialLayout and the save badge, and index 1 highlights statusLayout; any
 * other value leaves every card unselected. The texts always come from selectedOffer, not from the
 * index.
 */
fun Paywall7Fragment.selectPlan(index: Int) {
    val ctx = context ?: return
    if (!isViewReady) return
    val offer = selectedOffer ?: return
    binding.run {
        priceText.setBackgroundResource(if (index == 0) drawable.bg_save_selected_paywall_7 else drawable.bg_save_unselected_paywall_7)
        tryTrialLayout.setBackgroundResource(if (index == 0) drawable.bg_item_selected_paywall_7 else drawable.bg_item_unselected_paywall_7)
        statusLayout.setBackgroundResource(if (index == 1) drawable.bg_item_selected_paywall_7 else drawable.bg_item_unselected_paywall_7)
        // Overwritten at once by setPriceLabel, which sets the same text parsed as HTML.
        titleText.text = offer.getOfferText(ctx)
        setPriceLabel(offer)
        updateBuyButtonText(offer)
    }
}

private fun Paywall7Fragment.setPriceLabel(
    offer: ProductDetailsOffer
) {
    val ctx = context ?: return
    if (!isViewReady) return
    // The offer text may hold markup, which legacy mode turns into styled spans.
    val label = HtmlCompat.fromHtml(offer.getOfferText(ctx),
        HtmlCompat.FROM_HTML_MODE_LEGACY)
    binding.titleText.text = label
}

/**
 * Also shows or hides the given view as a side effect, unless the fragment is not added; then it
 * returns an empty string without touching the view.
 */
fun Paywall7Fragment.getTrialLabel(offer: ProductDetailsOffer, textView: AppCompatTextView): CharSequence {
    if (!isAdded) return ""

    return when (offer.typeOffer) {

        TypeOffer.FREE_TRIAL,
        TypeOffer.FREE_TRIAL_AND_OFFER -> {
            textView.makeVisible()
            getString(com.obrinex.bigfont.R.string.x_day_free_trial, offer.freeTrialPeriodDays.toString())
        }

        else -> {
            textView.makeGone()
            ""
        }
    }
}

fun Paywall7Fragment.getActionButtonText(offer: ProductDetailsOffer): String {
    if (!isAdded) return ""
    return when (offer.typeOffer) {
        TypeOffer.FREE_TRIAL,
        TypeOffer.FREE_TRIAL_AND_OFFER -> getString(com.obrinex.bigfont.R.string.start_free_trial)
        else -> getString(com.obrinex.bigfont.R.string._continue)
    }
}

/**
 * A null offer falls to the else branch and shows the continue text. There is no readiness check
 * here; callers check before calling.
 */
private fun Paywall7Fragment.updateBuyButtonText(selectedOffer: ProductDetailsOffer?) {
    binding.run { 
        when (selectedOffer?.typeOffer) {
            TypeOffer.FREE_TRIAL, TypeOffer.FREE_TRIAL_AND_OFFER -> {
                buyNowButton.text = getString(com.obrinex.bigfont.R.string.start_free_trial)
            }

            else -> {
                buyNowButton.text = getString(com.obrinex.bigfont.R.string._continue)
            }
        }
    }
}

fun Paywall7Fragment.loadPrice() = lifecycleScopeIOFragment {
    val offerYearly = offers[0]
    val offerWeekly = offers[1]
    if (offerYearly == null || offerWeekly == null) {
        withContextMain { PaywallFlow.showErrorState(this@loadPrice) }
        return@lifecycleScopeIOFragment
    }

    withContextMain {
        val ctx = context ?: return@withContextMain
        if (!isViewReady) return@withContextMain

        // Pairs each offer with its period, trial and price views, the first triple for the yearly
        // card.
        for ((views, offer) in listOf(
            binding.run { Triple(extraText, tryAgainText, priceMessageText) } to offerYearly,
            binding.run { Triple(footerText, tryAgainTitleText, privacyText) } to offerWeekly
        )) {
            val (periodText, trialText, priceText) = views
            periodText.text = offer.getPeriodName(ctx)
            trialText.text = getTrialLabel(offer, trialText)
            // Periods other than WEEK, MONTH and YEAR show the bare price with no suffix.
            priceText.text = when (offer.typePeriod) {
                TypePeriod.WEEK -> getString(com.obrinex.bigfont.R.string.price_per_week, offer.formatDisplayPrice())
                TypePeriod.MONTH -> getString(com.obrinex.bigfont.R.string.price_per_month, offer.formatDisplayPrice())
                TypePeriod.YEAR -> getString(com.obrinex.bigfont.R.string.price_per_year, offer.formatDisplayPrice())
                else -> offer.formatDisplayPrice()
            }
        }

        val yearlyMicros = offerYearly.getPriceMicrosForOffer()
        val weeklyMicros = offerWeekly.getPriceMicrosForOffer()
        // Compares raw totals, not per-week prices. bindSavingsLabels later sets this view's
        // visibility again from the savings percent.
        if (yearlyMicros < weeklyMicros) {
            binding.priceText.makeGone()
        } else {
            binding.priceText.makeVisible()
        }

        binding.titleText.text = offerYearly.getOfferText(ctx)
        binding.buyNowButton.text = getActionButtonText(offerYearly)
        binding.buyNowButton.startShineLoop()
        binding.tryAgainGroup.makeVisible()

        // Passes index 0 with the yearly offer, the index selectPlan treats as the first card.
        PaywallFlow.showByMode(this@loadPrice, 0, offerYearly)
        setPriceLabel(offerYearly)
        bindSavingsLabels(offerYearly, offerWeekly)
        PaywallFlow.hideStateViews(this@loadPrice)
    }
}

// Approximate weekly price: a year counts as 52 weeks, a month as 4.
private fun toWeeklyMicros(priceMicros: Long, typePeriod: TypePeriod): Long {
    return when (typePeriod) {
        // Integer division truncates, so 1,000,000 micros becomes 19,230.
        TypePeriod.YEAR -> priceMicros / 52
        TypePeriod.MONTH -> priceMicros / 4
        else -> priceMicros
    }
}

/**
 * The formatted-string counterpart of getPriceMicrosForOffer.
 */
private fun ProductDetailsOffer.formatDisplayPrice(): String {
    return when (typeOffer) {
        TypeOffer.OFFER, TypeOffer.FREE_TRIAL_AND_OFFER -> formattedPriceOffer
        else -> formattedPrice
    }
}

/**
 * Gives the saving as a percent of the weekly plan's price per week, truncated toward zero. It
 * returns 0 when that price is not positive or the yearly plan is not cheaper. For example,
 * 39,990,000 yearly becomes 769,038 per week; against 2,990,000 weekly, that is 74.
 */
private fun getSavingsPercent(
    yearly: ProductDetailsOffer,
    weekly: ProductDetailsOffer
): Long {
    val yearlyMicros = yearly.getPriceMicrosForOffer()
    val weeklyMicros = weekly.getPriceMicrosForOffer()
    val yearlyWeekly = toWeeklyMicros(yearlyMicros, yearly.typePeriod)
    val weeklyWeekly = toWeeklyMicros(weeklyMicros, weekly.typePeriod)
    return if (weeklyWeekly > 0L && yearlyWeekly < weeklyWeekly) {
        ((weeklyWeekly - yearlyWeekly).toDouble() / weeklyWeekly * 100).toLong()
    } else {
        0L
    }
}
