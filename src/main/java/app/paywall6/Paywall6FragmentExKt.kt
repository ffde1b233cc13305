/*
 * Fills the Paywall6 screen from the first offer and picks its layout by offer type. If no offer
 * is present, loadPrice shows the error state. Otherwise, on the main context and while the view
 * exists, it calls bindOffer, hides the state views, loads the image, shows the info group and the
 * action button, and hands the offer to PaywallFlow. bindOffer writes a zero price for today and a
 * day timeline for free-trial offers, adds a discount line for trial-plus-offer ones, and closes
 * the paywall for any other type. periodName and shortPeriodName turn the period into the
 * adjective or noun used in those strings.
 */
package app.paywall6

import androidx.appcompat.widget.AppCompatTextView
import app.res.DrawableIds
import app.res.StringIds
import com.obrinex.bigfont.model.paywall.ProductDetailsOffer
import com.obrinex.bigfont.model.paywall.TypeOffer
import com.obrinex.bigfont.model.paywall.TypePeriod
import utils.formatPrice
import utils.hide
import app.extensions.lifecycleScopeFragment as launchOnLifecycle
import utils.load
import common.show as reveal
import common.show
import app.extensions.withContextMain as withMainContext
import paywall2.PaywallFlow
import paywall2.closePaywall

fun Paywall6Fragment.loadPrice() = launchOnLifecycle {
    // No offer type is rejected here; bindOffer decides which types are bound and which close the
    // paywall.
    val offer = offers[0]
    if (offer == null) {
        withMainContext { PaywallFlow.showErrorState(this@loadPrice) }
        return@launchOnLifecycle
    }
    withMainContext {
        if (context == null || !isViewAlive) {
            return@withMainContext
        }
        bindOffer(offer)
        PaywallFlow.hideStateViews(this@loadPrice)
        binding.photoImage.load(DrawableIds.img_paywall_6)
        binding.infoGroup.show()
        binding.actionButton.reveal()
        PaywallFlow.setOffer(this@loadPrice, offer)
    }
}

fun Paywall6Fragment.bindDiscountText(textView: AppCompatTextView, productOffer: ProductDetailsOffer) {
    // Same truncated percentage as the Paywall5 version: a normal price of 12,000,000 and an offer
    // of 9,000,000 give 25%. The short period noun fills the second slot and is empty for NONE and
    // LIFETIMES.
    val percent = ((productOffer.priceAmountMicros - productOffer.priceAmountMicrosOffer) / productOffer.priceAmountMicros.toDouble() * 100.0).toInt()
    textView.text = getString(
        StringIds.enjoy_offer_x_off,
        "$percent%",
        shortPeriodName(productOffer)
    )
}

fun Paywall6Fragment.bindOffer(productOffer: ProductDetailsOffer) {
    when (productOffer.typeOffer) {
        TypeOffer.FREE_TRIAL -> {
            // Today's price is zero, formatted in the offer's currency code.
            binding.titleText.text = getString(
                StringIds.price_today,
                0.toLong().formatPrice(productOffer.priceCurrencyCode)
            )
            // The timeline ends at the last trial day: a 7-day trial puts 6 here and 7 in tvTitle.
            binding.tryAgainLayout.tvLabel1.text = getString(
                StringIds.day_x,
                "${productOffer.freeTrialPeriodDays - 1}"
            )
            binding.tryAgainLayout.tvTitle.text = getString(
                StringIds.day_x,
                "${productOffer.freeTrialPeriodDays}"
            )
            binding.tryAgainLayout.tvLabel3.text = getString(
                StringIds.you_ll_be_charged_at_x_cancel_anytime_before,
                periodName(productOffer),
                productOffer.formattedPrice
            )

            // Plain trials hide the discount group, and tvSubtitle and tvLabel2 are left unset in
            // this branch.
            binding.tryAgainLayout.groupInfo.hide()
        }

        TypeOffer.FREE_TRIAL_AND_OFFER -> {
            binding.titleText.text = getString(
                StringIds.price_today,
                0.toLong().formatPrice(productOffer.priceCurrencyCode)
            )

            binding.tryAgainLayout.tvLabel1.text = getString(
                StringIds.day_x,
                "${productOffer.freeTrialPeriodDays - 1}"
            )
            binding.tryAgainLayout.tvSubtitle.text = getString(
                StringIds.day_x,
                "${productOffer.freeTrialPeriodDays}"
            )
            // The final step adds the discounted period to the trial: 7 trial days and a
            // periodDays of 30 put 37 here.
            binding.tryAgainLayout.tvTitle.text = getString(
                StringIds.day_x,
                "${productOffer.freeTrialPeriodDays + productOffer.periodDays}"
            )
            binding.tryAgainLayout.tvLabel3.text = getString(
                StringIds.you_ll_be_charged_at_x_cancel_anytime_before,
                periodName(productOffer),
                productOffer.formattedPrice
            )
            // Only this branch shows the group and fills the discount text.
            binding.tryAgainLayout.groupInfo.show()
            bindDiscountText(binding.tryAgainLayout.tvLabel2, productOffer)
        }

        else -> {
            // Any other offer type closes the paywall instead of binding views.
            closePaywall()
        }
    }
}

/**
 * Noun form of the period for the discount sentence; NONE and LIFETIMES leave the title empty.
 */
fun Paywall6Fragment.shortPeriodName(productOffer: ProductDetailsOffer): String {
    var title = ""
    when (productOffer.typePeriod) {
        TypePeriod.NONE -> {}
        TypePeriod.WEEK -> {
            title = getString(StringIds.week_lowercase)
        }

        TypePeriod.MONTH -> {
            title = getString(StringIds.month_lowercase)
        }

        TypePeriod.YEAR -> {
            title = getString(StringIds.year_lowercase)
        }

        TypePeriod.LIFETIMES -> {}
    }
    return title
}

/**
 * Adjective form of the period for the charge sentence, with the same empty result for NONE and
 * LIFETIMES.
 */
fun Paywall6Fragment.periodName(productOffer: ProductDetailsOffer): String {
    var title = ""
    when (productOffer.typePeriod) {
        TypePeriod.NONE -> {}
        TypePeriod.WEEK -> {
            title = getString(StringIds.weekly_lowercase)
        }

        TypePeriod.MONTH -> {
            title = getString(StringIds.monthly_lowercase)
        }

        TypePeriod.YEAR -> {
            title = getString(StringIds.yearly_lowercase)
        }

        TypePeriod.LIFETIMES -> {}
    }
    return title
}
