/*
 * Holds one billing product's details along with its period, prices, currency and offer fields as
 * an immutable value, with Gson serialized names that match each property name.
 */
package com.obrinex.bigfont.model.paywall

import com.google.gson.annotations.SerializedName
import com.android.billingclient.api.ProductDetails

/**
 * Only productDetails, typePeriod, formattedPrice, priceAmountMicros and priceCurrencyCode must be
 * given; offer, trial, symbol and token fields default to 0, an empty string or TypeOffer.NONE.
 */
data class ProductDetailsOffer(
    @SerializedName("productDetails") val productDetails: ProductDetails,
    @SerializedName("typePeriod") val typePeriod: TypePeriod,
    @SerializedName("periodDays") val periodDays: Int = 0,
    @SerializedName("formattedPrice") val formattedPrice: String,
    @SerializedName("formattedPriceOffer") val formattedPriceOffer: String = "",
    @SerializedName("priceAmountMicros") val priceAmountMicros: Long,
    @SerializedName("priceAmountMicrosOffer") val priceAmountMicrosOffer: Long = 0,
    @SerializedName("priceCurrencyCode") val priceCurrencyCode: String,
    @SerializedName("typeOffer") val typeOffer: TypeOffer = TypeOffer.NONE,
    @SerializedName("freeTrialPeriodDays") val freeTrialPeriodDays: Int = 0,
    @SerializedName("currencySymbol") val currencySymbol: String = "",
    @SerializedName("offerToken") val offerToken: String = "",
)
