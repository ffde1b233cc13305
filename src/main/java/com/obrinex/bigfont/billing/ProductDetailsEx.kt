/*
 * Turns store product details into the app's ProductDetailsOffer. The period type, the trial and
 * discount lengths, the prices and the currency symbol all come from the store's ISO 8601 period
 * strings and pricing phases.
 */
package com.obrinex.bigfont.billing

import com.android.billingclient.api.ProductDetails
import com.obrinex.bigfont.model.paywall.ProductDetailsOffer
import com.obrinex.bigfont.model.paywall.TypeOffer
import com.obrinex.bigfont.model.paywall.TypePeriod
import java.util.Currency

/**
 * Each unit is optional but their order is fixed, so "P1Y2M" matches and "P2M1Y" does not.
 */
private val ISO_PERIOD = Regex("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?")

/** Days in an ISO 8601 billing period such as P3D, P1W, P1M or P1Y (a month counts 30 days). */
internal fun periodDays(period: String): Int {
    // A string that does not match, such as one with a time part like "PT1H", gives 0.
    val parts = ISO_PERIOD.matchEntire(period)?.groupValues ?: return 0
    // An absent unit leaves an empty group, which counts as 0; for example "P1Y2M" gives 365 + 60
    // = 425 days.
    val (years, months, weeks, days) = parts.drop(1).map { it.toIntOrNull() ?: 0 }
    return years * 365 + months * 30 + weeks * 7 + days
}

/**
 * Only the last letter is read, so "P3D" gives NONE and "P2W" gives WEEK, whatever the number.
 */
private fun typePeriod(period: String): TypePeriod = when (period.lastOrNull()) {
    'W' -> TypePeriod.WEEK
    'M' -> TypePeriod.MONTH
    'Y' -> TypePeriod.YEAR
    else -> TypePeriod.NONE
}

/**
 * An unknown currency code makes Currency.getInstance throw, and the code itself is used as the
 * symbol instead.
 */
private fun currencySymbol(code: String): String =
    runCatching { Currency.getInstance(code).symbol }.getOrDefault(code)

/**
 * The offer [offerId] of this product (the base plan when [offerId] is empty or not found), read
 * from its pricing phases: a free phase is the trial, a paid phase before the last is the
 * discount, and the last phase is the regular price. A one-time product is a lifetime offer.
 */
fun ProductDetails.asProductDetailsOffer(offerId: String = ""): ProductDetailsOffer? {
    // A one-time offer takes precedence, and the subscription fields are not read.
    oneTimePurchaseOfferDetails?.let {
        return ProductDetailsOffer(
            productDetails = this,
            typePeriod = TypePeriod.LIFETIMES,
            formattedPrice = it.formattedPrice,
            priceAmountMicros = it.priceAmountMicros,
            priceCurrencyCode = it.priceCurrencyCode,
            currencySymbol = currencySymbol(it.priceCurrencyCode),
        )
    }
    val offers = subscriptionOfferDetails ?: return null
    // A non-empty offerId that no offer has falls back to the base plan, the offer whose offerId
    // is null.
    val offer = offers.firstOrNull { offerId.isNotEmpty() && it.offerId == offerId }
        ?: offers.firstOrNull { it.offerId == null }
        ?: return null
    val phases = offer.pricingPhases.pricingPhaseList
    val base = phases.lastOrNull() ?: return null
    // Phases are compared by identity, so the last phase is never its own trial or discount, even
    // when it is free.
    val trial = phases.firstOrNull { it !== base && it.priceAmountMicros == 0L }
    val discount = phases.firstOrNull { it !== base && it.priceAmountMicros > 0L }
    val typeOffer = when {
        trial != null && discount != null -> TypeOffer.FREE_TRIAL_AND_OFFER
        trial != null -> TypeOffer.FREE_TRIAL
        discount != null -> TypeOffer.OFFER
        else -> TypeOffer.NONE
    }
    // A billingCycleCount of 0 counts as one cycle. For phases of a free P1W, a paid P1M for 3
    // cycles and then the regular price, the result is FREE_TRIAL_AND_OFFER with periodDays 90 and
    // freeTrialPeriodDays 7.
    return ProductDetailsOffer(
        productDetails = this,
        typePeriod = typePeriod(base.billingPeriod),
        periodDays = discount?.let { periodDays(it.billingPeriod) * maxOf(it.billingCycleCount, 1) } ?: 0,
        formattedPrice = base.formattedPrice,
        formattedPriceOffer = discount?.formattedPrice.orEmpty(),
        priceAmountMicros = base.priceAmountMicros,
        priceAmountMicrosOffer = discount?.priceAmountMicros ?: 0L,
        priceCurrencyCode = base.priceCurrencyCode,
        typeOffer = typeOffer,
        freeTrialPeriodDays = trial?.let { periodDays(it.billingPeriod) * maxOf(it.billingCycleCount, 1) } ?: 0,
        currencySymbol = currencySymbol(base.priceCurrencyCode),
        offerToken = offer.offerToken,
    )
}
