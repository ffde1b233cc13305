/*
 * Extension functions that fill and refresh the price area of a two-plan paywall, with position 0
 * and offers key 0 as the weekly plan and position 1 and key 1 as the monthly plan. loadPrice
 * reads both offers and shows the error state if either is missing. Otherwise it writes the price,
 * trial, per-week and savings texts on the main thread, then reveals the info group, enables the
 * buy button and passes the weekly offer to PaywallFlow.showByMode. updateSelectedPlan later swaps
 * the card highlights and rewrites the price message and button label for selectedOffer. The UI
 * writers check context, isAdded or isViewActive before touching views.
 */
package paywall3

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.res.ColorIds
import app.res.DrawableIds
import app.res.StringIds
import com.obrinex.bigfont.model.paywall.ProductDetailsOffer
import com.obrinex.bigfont.model.paywall.TypeOffer
import com.obrinex.bigfont.model.paywall.TypePeriod
import utils.enableView
import utils.formatPrice
import utils.formatPriceMessage
import utils.formatPriceText
import app.ext.hideView
import app.extensions.lifecycleScopeFragment as launchInScope
import utils.runOnMain
import app.ext.showView
import paywall2.PaywallFlow

/**
 * Position 0 highlights tryAgainLayout and marginView, and 1 highlights promoLayout; any other
 * value leaves both cards unselected. selectedOffer is read with !!, so it must be set before this
 * is called.
 */
internal fun Paywall3Fragment.updateSelectedPlan(selectedPosition: Int) {
    val ctx = context ?: return
    if (!isViewActive) return
    val selectedColor = ContextCompat.getColor(binding.marginView.context, ColorIds._0064F0)
    val unselectedColor = ContextCompat.getColor(binding.marginView.context, ColorIds._9CA3AF)
    val weeklySelected = selectedPosition == 0
    binding.tryAgainLayout.setBackgroundResource(if (weeklySelected) DrawableIds.bg_item_selected_paywall_2 else DrawableIds.bg_item_unselected_paywall_2)
    binding.promoLayout.setBackgroundResource(if (selectedPosition == 1) DrawableIds.bg_item_selected_paywall_2 else DrawableIds.bg_item_unselected_paywall_2)
    binding.marginView.setBackgroundColor(if (weeklySelected) selectedColor else unselectedColor)
    // This plain text is only interim: setBoldPriceMsg overwrites it with the parsed HTML when its
    // coroutine runs on the main thread.
    binding.priceMessageText.text = formatPriceMessage(ctx, selectedOffer!!)
    setBoldPriceMsg(selectedOffer!!)
    updateContinueButton(selectedOffer)
}

/**
 * This runs later in the fragment's scope, so it checks context and isViewActive again before
 * writing, because the view may be gone by then.
 */
internal fun Paywall3Fragment.setBoldPriceMsg(productDetailsOffer: ProductDetailsOffer) = launchInScope {
    runOnMain {
        val ctx = context ?: return@runOnMain
        if (!isViewActive) return@runOnMain
        val msg = formatPriceMessage(ctx, productDetailsOffer)
        // The price message is HTML markup, used as-is, so a literal % in it is kept as text.
        binding.priceMessageText.text = HtmlCompat.fromHtml(msg, 0)
    }
}

internal fun Paywall3Fragment.loadPrice() = launchInScope {
    val weeklyOffer = offers[0]
    val monthlyOffer = offers[1]
    // If either plan is missing, only the error state is shown, and no price view is filled or
    // enabled.
    if (weeklyOffer == null || monthlyOffer == null) {
        runOnMain { PaywallFlow.showErrorState(this@loadPrice) }
        return@launchInScope
    }

    runOnMain {
        val ctx = context ?: return@runOnMain
        if (!isViewActive) return@runOnMain

        // Each plan maps three views in order: the formatted price text, a free-trial label that
        // getFreeTrialText shows or hides, and the raw formatted price.
        listOf(
            Triple(binding.title1Text, binding.buyNowText, binding.perMsg1Text) to weeklyOffer,
            Triple(binding.extraText, binding.perMsg0Text, binding.price0Text) to monthlyOffer
        ).forEach { pair ->
            val ids = pair.first
            val productDetailsOffer = pair.second

            ids.first.let {
                it.text = formatPriceText(ctx, productDetailsOffer)
            }
            ids.second.let {
                it.text = getFreeTrialText(productDetailsOffer, it)
            }
            ids.third.let {
                it.text = productDetailsOffer.formattedPrice
            }
        }

        // price1Text gets the weekly offer's per-week text, while title0Text gets the monthly
        // offer's saving against the weekly price.
        binding.price1Text.let {
            it.text = getPeriodText(weeklyOffer, it)
        }
        binding.title0Text.let {
            it.text = getSaveCostText(monthlyOffer, it)
        }
        binding.priceMessageText.text = formatPriceMessage(ctx, weeklyOffer)
        binding.tv2Text.text = getContinueButtonText(weeklyOffer)

        binding.infoGroup.showView()
        binding.buyNowButton.enableView()
        PaywallFlow.hideStateViews(this@loadPrice)
        PaywallFlow.showByMode(this@loadPrice, 0, weeklyOffer)
        // selectedOffer is read with !!, so it must already be non-null at this point.
        setBoldPriceMsg(selectedOffer!!)
    }
}

internal fun Paywall3Fragment.getFreeTrialText(productDetailsOffer: ProductDetailsOffer, text: AppCompatTextView): CharSequence {
    if (!isAdded) return ""
    return when (productDetailsOffer.typeOffer) {
        TypeOffer.FREE_TRIAL_AND_OFFER, TypeOffer.FREE_TRIAL -> {
            text.showView()
            getString(StringIds.x_day_free_trial, "${productDetailsOffer.freeTrialPeriodDays}")
        }
        else -> "".also { text.hideView() }
    }
}

/**
 * The saving compares this offer's weekly equivalent with the weekly plan's list price. For a
 * weekly offer oldPrice is 0, so most_popular is returned and visibility is left as it was.
 * Example: weekly 2,990,000 micros and monthly 7,990,000, which gives 1,997,500 per week and (1 −
 * 0.668) × 100 ≈ 33.19, rounded to "33%".
 */
internal fun Paywall3Fragment.getSaveCostText(productDetailsOffer: ProductDetailsOffer, text: AppCompatTextView): CharSequence {
    if (!isAdded) return ""
    val productPrice = getWeeklyPriceMicros(productDetailsOffer)
    val oldPrice = offers.values.firstOrNull { it.typePeriod == TypePeriod.WEEK }?.let {
        if (productDetailsOffer.typePeriod == TypePeriod.WEEK) 0L else it.priceAmountMicros
    } ?: 0L
    return if (oldPrice > 0 && productPrice < oldPrice) {
        // Math.rint rounds to the nearest integer, with ties going to the even value.
        val percent = Math.rint(
            (1 - (productPrice.toDouble() / oldPrice)) * 100
        ).toInt()
        if (percent > 0)
            text.context.getString(StringIds.save_x, "$percent%").run {
                text.showView()
                text.text = this
                this
            }
        else
            text.context.getString(StringIds.most_popular).run {
                text.showView()
                text.text = this
                this
            }
    } else {
        text.context.getString(StringIds.most_popular)
    }
}

// Weekly equivalent of the offer's price, using the offer price when one is set
internal fun getWeeklyPriceMicros(productDetailsOffer: ProductDetailsOffer): Long {
    // Integer division truncates, so a monthly 7,990,000 micros becomes 1,997,500, and any period
    // other than week, month or year gives 0.
    val priceMicros = if (productDetailsOffer.priceAmountMicrosOffer > 0) {
        productDetailsOffer.priceAmountMicrosOffer
    } else {
        productDetailsOffer.priceAmountMicros
    }
    return when (productDetailsOffer.typePeriod) {
        TypePeriod.WEEK -> priceMicros
        TypePeriod.MONTH -> priceMicros / 4
        TypePeriod.YEAR -> priceMicros / 52
        else -> 0
    }
}

internal fun Paywall3Fragment.getPeriodText(productDetailsOffer: ProductDetailsOffer, text: AppCompatTextView): CharSequence {
    if (!isAdded) return ""
    // The when lists each TypePeriod without an else. Week, month and year show the view with a
    // per-week price, and none or lifetimes hides it and returns an empty string.
    return when (productDetailsOffer.typePeriod) {
        TypePeriod.MONTH -> {
            text.showView()
            getString(StringIds.only_x_per_week, formatWeeklyPrice(productDetailsOffer))
        }
        TypePeriod.YEAR -> {
            text.showView()
            getString(StringIds.only_x_per_week, formatWeeklyPrice(productDetailsOffer))
        }
        TypePeriod.WEEK -> {
            text.showView()
            getString(StringIds.only_x_per_week, formatWeeklyPrice(productDetailsOffer))
        }
        TypePeriod.NONE -> "".also { text.hideView() }
        TypePeriod.LIFETIMES -> "".also { text.hideView() }
    }
}

/**
 * Unlike getWeeklyPriceMicros, this ignores priceAmountMicrosOffer and uses the list price. For
 * example, a yearly 49,990,000 micros gives 961,346 per week. A zero result gives an empty string
 * instead of a formatted price.
 */
internal fun formatWeeklyPrice(productDetailsOffer: ProductDetailsOffer): String {
    val productPrice = productDetailsOffer.priceAmountMicros
    val currency = productDetailsOffer.priceCurrencyCode
    val productPriceWeek = when (productDetailsOffer.typePeriod) {
        TypePeriod.WEEK -> productPrice
        TypePeriod.MONTH -> productPrice / 4
        TypePeriod.YEAR -> productPrice / 52
        else -> 0L
    }
    return if (productPriceWeek > 0) formatPrice(productPriceWeek, currency) else ""
}

/**
 * The label is chosen from typeOffer: both free-trial types give start_free_trial, and every other
 * type gives _continue.
 */
internal fun Paywall3Fragment.getContinueButtonText(productDetailsOffer: ProductDetailsOffer): String {
    if (!isAdded) return ""
    return when (productDetailsOffer.typeOffer) {
        TypeOffer.FREE_TRIAL,
        TypeOffer.FREE_TRIAL_AND_OFFER -> {
            getString(StringIds.start_free_trial)
        }
        else -> {
            getString(StringIds._continue)
        }
    }
}

/**
 * This uses the same mapping as getContinueButtonText but accepts null, which falls back to
 * _continue, and writes the label to tv2Text itself.
 */
internal fun Paywall3Fragment.updateContinueButton(productDetailsOffer: ProductDetailsOffer?) {
    if (!isAdded) return
    val text = when (productDetailsOffer?.typeOffer) {
        TypeOffer.FREE_TRIAL,
        TypeOffer.FREE_TRIAL_AND_OFFER -> {
            getString(StringIds.start_free_trial)
        }
        TypeOffer.NONE,
        TypeOffer.OFFER,
        null -> {
            getString(StringIds._continue)
        }
    }
    binding.tv2Text.text = text
}
