/*
 * Extension functions on SaleDialog fill and run a discount bottom sheet. They load images, size
 * and animate the sheet, switch between the loading, content and try-again groups, and bind one
 * ProductDetailsOffer into the price labels, the action button and the legal-links text. loadPrice
 * drives the flow: it shows the loading group, waits, and then either binds the offer and shows
 * the content or shows the try-again state. bindOffer stores the offer on the dialog before
 * filling the views, and its helpers choose text from the offer's TypeOffer and TypePeriod.
 */
package app.dialog.sale

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.parseAsHtml
import app.res.DrawableIds
import app.res.StringIds
import utils.ImageLoader
import app.extensions.SupportLauncher
import app.util.launchOnActivity
import app.util.withMain
import com.obrinex.bigfont.model.paywall.ProductDetailsOffer
import com.obrinex.bigfont.model.paywall.TypeOffer
import com.obrinex.bigfont.model.paywall.TypePeriod
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import paywall2.PaywallTextLinker

/**
 * Fills the discount string with the offer price and the regular price, each followed by its
 * period word. getString formats its arguments by position, so this order must match the
 * resource's placeholders.
 */
private fun SaleDialog.formatOfferSale(offer: ProductDetailsOffer): String {
    return activity.getString(
        StringIds.discount_dialog_sale,
        offer.formattedPriceOffer,
        getPeriodSuffix(offer),
        offer.formattedPrice,
        getPeriodSuffix(offer)
    )
}

/**
 * Works like formatOfferSale but puts the trial length in days first, so the resource takes five
 * arguments in this order.
 */
private fun SaleDialog.formatFreeTrialSale(offer: ProductDetailsOffer): String {
    return activity.getString(
        StringIds.free_trial_discount_dialog_sale,
        offer.freeTrialPeriodDays.toString(),
        offer.formattedPriceOffer,
        getPeriodSuffix(offer),
        offer.formattedPrice,
        getPeriodSuffix(offer)
    )
}

/**
 * Gives the lowercase period word for the price labels. Products with no period and lifetime
 * products get an empty string.
 */
private fun SaleDialog.getPeriodSuffix(offer: ProductDetailsOffer): String {
    return when (offer.typePeriod) {
        TypePeriod.NONE, TypePeriod.LIFETIMES -> ""
        TypePeriod.WEEK -> activity.getString(StringIds.week_lowercase)
        TypePeriod.MONTH -> activity.getString(StringIds.month_lowercase)
        TypePeriod.YEAR -> activity.getString(StringIds.year_lowercase)
    }
}

/**
 * Only offers with a discount get a description. A plain trial, or no offer at all, leaves the
 * price text empty.
 */
private fun SaleDialog.getOfferDescription(offer: ProductDetailsOffer): String {
    return when (offer.typeOffer) {
        TypeOffer.NONE, TypeOffer.FREE_TRIAL -> ""
        TypeOffer.FREE_TRIAL_AND_OFFER -> formatFreeTrialSale(offer)
        TypeOffer.OFFER -> formatOfferSale(offer)
    }
}

fun SaleDialog.setupImages() {
    ImageLoader.load(binding.ivBottomSheet, DrawableIds.img_dialog_sale)
    ImageLoader.load(binding.imgBanner, DrawableIds.vector)
}

// Shows the loading state first, then after a short delay switches to the offer or the
// try-again state.
fun SaleDialog.loadPrice(): Job? {
    return activity.launchOnActivity {
        withMain { showProgress() }
        // The offer is read only after this pause, so an offer bound during the wait is still
        // used. With no offer by then, the try-again state is shown instead.
        delay(900)
        withMain {
            val it = offer;
            if (it == null) {
                showErrorState()
            } else {
                bindOffer(it)
                showPrimaryContent()
            }
        }
    }
}

/**
 * Lifetime is checked first, so a lifetime product gets the lifetime wording whatever its
 * TypeOffer. A null offer falls through to the plain subscription wording.
 */
fun SaleDialog.setupPrivacyPolicy(offer: ProductDetailsOffer?) {
    val linkId = when {
        offer?.typePeriod == TypePeriod.LIFETIMES -> StringIds.paywall_lifetime_description
        offer?.typeOffer == TypeOffer.FREE_TRIAL -> StringIds.paywall_subscription_trial_description
        offer?.typeOffer == TypeOffer.OFFER -> StringIds.paywall_subscription_discount_description
        offer?.typeOffer == TypeOffer.FREE_TRIAL_AND_OFFER -> StringIds.paywall_subscription_trial_discount_description
        else -> StringIds.paywall_subscription_description
    }
    // Lifetime purchases get only the terms and privacy links and return early. Every other case,
    // null included, also gets a link to the store's subscription settings.
    if (offer?.typePeriod == TypePeriod.LIFETIMES) {
        PaywallTextLinker.shared.bindTermsAndPrivacy(
            binding.tvPrivacyPolicies,
            StringIds.paywall_lifetime_description,
            { openTerms() },
            { openPrivacyPolicy() }
        )

        return
    }
    PaywallTextLinker.shared.bindTermsPrivacyAndPlay(
        binding.tvPrivacyPolicies,
        linkId,
        { openTerms() },
        { openPrivacyPolicy() },
        { openSubscriptionSettings() }
    )
}

private fun SaleDialog.openPrivacyPolicy() {
    SupportLauncher.openUrl(activity, "https://policy.vendor.example/privacy-policy/big-font")
}

private fun SaleDialog.openTerms() {
    SupportLauncher.openUrl(activity, "https://policy.vendor.example/privacy-policy/big-font")
}

private fun SaleDialog.openSubscriptionSettings() {
    SupportLauncher.openUrl(activity, "https://play.google.com/store/account/subscriptions")
}

/**
 * The description goes through format with no arguments and is then parsed as HTML, so markup in
 * the resource becomes styled spans in the label.
 */
private fun SaleDialog.showPriceText(offer: ProductDetailsOffer) {
    binding.tvPriceSale.text = getOfferDescription(offer)
        .format()
        .parseAsHtml()
}

/**
 * A trial, with or without a discount, uses the start-trial label. A discount alone uses the
 * continue label, and no offer leaves the button blank.
 */
private fun SaleDialog.getActionButtonText(offer: ProductDetailsOffer): String {
    return when (offer.typeOffer) {
        TypeOffer.NONE -> ""
        TypeOffer.FREE_TRIAL, TypeOffer.FREE_TRIAL_AND_OFFER -> {
            activity.getString(StringIds.start_free_trial)
        }

        TypeOffer.OFFER -> {
            activity.getString(StringIds._continue)
        }
    }
}

fun SaleDialog.setupBottomSheet() {
    with(binding.main) {
        // Peek height is 88% of the screen height; for example, 2000 px gives 1760 px. With hiding
        // turned off, the sheet cannot be swiped away, and it starts collapsed at that peek
        // height.
        val bottomSheetBehavior = BottomSheetBehavior.from<ConstraintLayout>(binding.main).apply {
            val screenHeight = activity.resources.displayMetrics.heightPixels
            peekHeight = (screenHeight * 0.88f).toInt()
            isHideable = false
            halfExpandedRatio = 0.8f
            state = BottomSheetBehavior.STATE_COLLAPSED
            isFitToContents = true
        }
        with(binding.main) {
            // Posting waits until the sheet is laid out, because animateLayoutIn reads its height.
            // Before layout that height is 0, and the sheet would not slide.
            post { animateLayoutIn(this) }
        }
    }
}

/**
 * Shifts the layout down by its full height and makes it transparent, then slides it back and
 * fades it in over 350 ms, slowing near the end.
 */
private fun animateLayoutIn(layout: ConstraintLayout) {
    layout.apply {
        translationY = height.toFloat()
        alpha = 0f
        animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(350)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }
}

/**
 * Each state setter writes all three groups, so exactly one is visible whichever state came
 * before.
 */
fun SaleDialog.showProgress() {
    with(binding) {
        groupContent.visibility = View.GONE
        groupLoading.visibility = View.VISIBLE
        groupTryAgain.visibility = View.GONE
    }
}

fun SaleDialog.showPrimaryContent() {
    with(binding) {
        groupContent.visibility = View.VISIBLE
        groupLoading.visibility = View.GONE
        groupTryAgain.visibility = View.GONE
    }
}

fun SaleDialog.showErrorState() {
    with(binding) {
        groupContent.visibility = View.GONE
        groupLoading.visibility = View.GONE
        groupTryAgain.visibility = View.VISIBLE
    }
}

@SuppressLint("SetTextI18n")
fun SaleDialog.bindOffer(productOffer: ProductDetailsOffer) {
    // The offer is stored before the views are filled, so later reads of offer see this product.
    offer = productOffer

    // The percentage is computed only when both prices are positive, which also keeps the division
    // off a zero regular price. Otherwise the label is empty.
    val saveText = if (
        productOffer.priceAmountMicros > 0L &&
        productOffer.priceAmountMicrosOffer > 0L
    ) {
        // Integer division truncates the kept share. A regular price of 10,000,000 micros and an
        // offer of 4,990,000 give 4,990,000*100/10,000,000 = 49, so the label shows 51.
        val off = 100 -
                (productOffer.priceAmountMicrosOffer * 100 / productOffer.priceAmountMicros)
                    .toInt()

        activity.getString(StringIds.off, off.toString())
    } else {
        ""
    }

    with(binding) {
        tvSale.text = saveText

        tvPriceOrigin.text =
            "${productOffer.formattedPrice}/${getPeriodSuffix(productOffer)}"

        tvPriceMessage.text =
            "${productOffer.formattedPriceOffer}/${getPeriodSuffix(productOffer)}"

        // The OR keeps any flags already on the paint and adds the strike-through.
        tvPriceOrigin.paintFlags =
            tvPriceOrigin.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        showPriceText(productOffer)

        tvBuyNow.text = getActionButtonText(productOffer)
    }

    setupPrivacyPolicy(productOffer)
}
