package com.obrinex.bigfont.model.paywall

import fd.c_2
import s4.p_2

/**
 * Prices are in micros of priceCurrencyCode, so 1990000 means 1.99. The offer fields default to
 * empty, zero and TypeOffer.NONE when no offer applies.
 */
data class ProductDetailsOffer(
    @c_2("productDetails") val productDetails: p_2,
    @c_2("typePeriod") val typePeriod: TypePeriod,
    @c_2("periodDays") val periodDays: Int = 0,
    @c_2("formattedPrice") val formattedPrice: String,
    @c_2("formattedPriceOffer") val formattedPriceOffer: String = "",
    @c_2("priceAmountMicros") val priceAmountMicros: Long,
    @c_2("priceAmountMicrosOffer") val priceAmountMicrosOffer: Long = 0,
    @c_2("priceCurrencyCode") val priceCurrencyCode: String,
    @c_2("typeOffer") val typeOffer: TypeOffer = TypeOffer.NONE,
    @c_2("freeTrialPeriodDays") val freeTrialPeriodDays: Int = 0,
    @c_2("currencySymbol") val currencySymbol: String = "",
    @c_2("offerToken") val offerToken: String = "",
)
