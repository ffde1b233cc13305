/*
 * Loads and shows the price for this paywall. loadPrice reads the cached offer on an IO coroutine.
 * Then, on the main thread, it binds the offer, reveals the price and buy views and passes the
 * offer to PaywallFlow, or it shows the error state when no offer is cached. bindOffer picks
 * between a trial layout with a switch and a plain layout, keeping freeTrialOn in step.
 * bindPriceTexts fills the title, price and button texts for whichever state applies.
 */
package paywall4

import app.res.StringIds
import app.ext.hideView as gone
import utils.hide
import app.extensions.lifecycleScopeIOFragment as launchIO
import utils.runOnMain
import common.show
import analytics.Analytics

import com.obrinex.bigfont.model.paywall.ProductDetailsOffer
import com.obrinex.bigfont.model.paywall.TypeOffer
import com.obrinex.bigfont.model.paywall.TypePeriod

import kotlinx.coroutines.Job

import paywall2.PaywallFlow

fun Paywall4Fragment.loadPrice(): Job = launchIO {
    // Only the first cached offer is used, and a null entry leads to the error state.
    val offer = getOfferCache()[0]
    if (offer == null) {
        runOnMain { PaywallFlow.showErrorState(this@loadPrice) }
        return@launchIO
    }

    runOnMain loadPriceMain@{
        // The fragment may have detached or stopped being ready while the IO work ran, so binding
        // is skipped in that case.
        if (context == null || !isFragmentReady()) return@loadPriceMain

        // Bind offer
        bindOffer(offer)

        PaywallFlow.hideStateViews(this@loadPrice)
        getBinding().root.findViewById<android.view.View>(app.res.ViewIds.priceInfo)?.show()
        getBinding().root.findViewById<android.view.View>(app.res.ViewIds.btBuyNow)?.show()

        PaywallFlow.setOffer(this@loadPrice, offer)
    }
}

fun Paywall4Fragment.bindOffer(offer: ProductDetailsOffer): Any {
    val binding = getBinding()

    return when (offer.typeOffer) {
        TypeOffer.FREE_TRIAL,
        TypeOffer.FREE_TRIAL_AND_OFFER -> {
            binding.root.findViewById<android.view.View>(app.res.ViewIds.layoutSwitchFreeTrial)?.show()

            val switchToggle = binding.switchToggle
            // Detaching the listener first keeps the reset to checked from firing the old
            // listener, which would log an analytics event and rebind the texts.
            switchToggle.setOnCheckedChangeListener(null)
            switchToggle.isChecked = true
            freeTrialOn = true

            bindPriceTexts(offer, true)

            // The new listener holds this offer, so each toggle rebinds its texts and updates
            // freeTrialOn for getDefaultOffer.
            switchToggle.setOnCheckedChangeListener { _, isChecked ->
                freeTrialOn = isChecked
                bindPriceTexts(offer, isChecked)
                Analytics.logEvent("Paywall4Scr_Toggle_Clicked")
            }
            switchToggle
        }
        else -> {
            binding.root.findViewById<android.view.View>(app.res.ViewIds.layoutSwitchFreeTrial)?.gone()
            freeTrialOn = false
            bindPriceTexts(offer, false)
        }
    }
}

/**
 * Gives the plain per-period price text; NONE yields an empty string, and LIFETIMES uses the same
 * string in both price helpers.
 */
fun Paywall4Fragment.getPeriodPriceText(offer: ProductDetailsOffer) = when (offer.typePeriod) {
    TypePeriod.NONE -> ""
    TypePeriod.WEEK -> getString(StringIds.with_only_per_week, offer.formattedPrice)
    TypePeriod.MONTH -> getString(StringIds.with_only_per_month, offer.formattedPrice)
    TypePeriod.YEAR -> getString(StringIds.with_only_per_year, offer.formattedPrice)
    TypePeriod.LIFETIMES -> getString(StringIds.normal_price_lifetime, offer.formattedPrice)
}

fun Paywall4Fragment.getThenPriceText(offer: ProductDetailsOffer) = when (offer.typePeriod) {
    TypePeriod.NONE -> ""
    TypePeriod.WEEK -> getString(StringIds.then_only_per_week, offer.formattedPrice)
    TypePeriod.MONTH -> getString(StringIds.then_only_per_month, offer.formattedPrice)
    TypePeriod.YEAR -> getString(StringIds.then_only_per_year, offer.formattedPrice)
    TypePeriod.LIFETIMES -> getString(StringIds.normal_price_lifetime, offer.formattedPrice)
}

fun Paywall4Fragment.bindPriceTexts(offer: ProductDetailsOffer, isTrialEnabled: Boolean) {
    val binding = getBinding()

    // Trial texts need both the switch on and a trial offer type; for example FREE_TRIAL with the
    // switch off gets the continue label and the per-period price.
    if (isTrialEnabled && (offer.typeOffer == TypeOffer.FREE_TRIAL || offer.typeOffer == TypeOffer.FREE_TRIAL_AND_OFFER)) {
        binding.tvSaveCost.text =
            getString(StringIds.try_free_for_days_pw4, offer.freeTrialPeriodDays)
        binding.tvPrice0.text = getThenPriceText(offer)
        binding.tvTitle0.text = getString(StringIds.free_trial_enabled)
    } else {
        binding.tvSaveCost.text = getString(StringIds._continue)
        binding.tvPrice0.text = getPeriodPriceText(offer)
        binding.tvTitle0.text = getString(StringIds.enable_free_trial)
    }
}
