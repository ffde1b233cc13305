/*
 * Turns billing amounts and offers into display text. Raw micros are formatted with the locale's
 * currency style, and a ProductDetailsOffer gets a title from its period and a message picked from
 * a string table indexed by period and offer type.
 */
package utils

import android.content.Context
import app.res.StringIds
import com.obrinex.bigfont.model.paywall.ProductDetailsOffer
import com.obrinex.bigfont.model.paywall.TypeOffer
import com.obrinex.bigfont.model.paywall.TypePeriod
import java.text.NumberFormat
import java.util.Currency

/** A price in micros of [currencyCode] as the user's locale writes it, e.g. 1990000 USD gives $1.99. */
fun formatPrice(priceMicros: Long, currencyCode: String): String =
    NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(currencyCode) }
        .format(priceMicros / 1_000_000.0)

/**
 * The top-level function and this extension would both compile to a static formatPrice(long,
 * String), so the JVM name keeps the two apart.
 */
@JvmName("formatPriceMicros")
fun Long.formatPrice(currencyCode: String): String = formatPrice(this, currencyCode)

/** The plan's message (HTML markup): what the user pays and when, by its offer type and period. */
fun Context.formatPrice(offer: ProductDetailsOffer): String = offer.getOfferText(this)

/** The plan's title, its period: Weekly, Monthly, Yearly or Lifetime. */
fun formatPriceText(context: Context, offer: ProductDetailsOffer): String = offer.getPeriodName(context)

/**
 * The same text as Context.formatPrice, with the context passed as an argument.
 */
fun formatPriceMessage(context: Context, offer: ProductDetailsOffer): String = offer.getOfferText(context)

fun ProductDetailsOffer.getPeriodName(context: Context): String = when (typePeriod) {
    TypePeriod.WEEK -> context.getString(StringIds.weekly)
    TypePeriod.MONTH -> context.getString(StringIds.monthly)
    TypePeriod.YEAR -> context.getString(StringIds.yearly)
    TypePeriod.LIFETIMES -> context.getString(StringIds.lifetime)
    // An offer without a period gets an empty title.
    TypePeriod.NONE -> ""
}

fun ProductDetailsOffer.getOfferText(context: Context): String {
    // One string per period for each offer type: normal, trial, discount, trial then discount.
    val ids = when (typePeriod) {
        TypePeriod.WEEK -> intArrayOf(StringIds.normal_price_weekly, StringIds.free_trial_weekly, StringIds.discount_weekly, StringIds.free_trial_discount_weekly)
        TypePeriod.MONTH -> intArrayOf(StringIds.normal_price_monthly, StringIds.free_trial_monthly, StringIds.discount_monthly, StringIds.free_trial_discount_monthly)
        TypePeriod.YEAR -> intArrayOf(StringIds.normal_price_yearly, StringIds.free_trial_yearly, StringIds.discount_yearly, StringIds.free_trial_discount_yearly)
        // A lifetime product takes no trial or discount text, only its price.
        TypePeriod.LIFETIMES -> return context.getString(StringIds.normal_price_lifetime, formattedPrice)
        TypePeriod.NONE -> return formattedPrice
    }
    // The trial length goes into the string as text. For example, a monthly FREE_TRIAL offer with
    // 3 days gives free_trial_monthly filled with "3" and the price.
    val days = freeTrialPeriodDays.toString()
    // The array order must follow the offer types: 0 normal, 1 trial, 2 discount, 3 trial and
    // discount.
    return when (typeOffer) {
        TypeOffer.NONE -> context.getString(ids[0], formattedPrice)
        TypeOffer.FREE_TRIAL -> context.getString(ids[1], days, formattedPrice)
        TypeOffer.OFFER -> context.getString(ids[2], formattedPriceOffer, formattedPrice)
        TypeOffer.FREE_TRIAL_AND_OFFER -> context.getString(ids[3], days, formattedPriceOffer, formattedPrice)
    }
}
