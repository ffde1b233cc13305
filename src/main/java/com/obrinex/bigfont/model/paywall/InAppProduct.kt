/*
 * Describes one purchasable product read with Gson. It has an origin id, an optional sale id,
 * offer ids, a product type and a flag for the sale dialog. Accessors turn null ids into empty
 * strings. toProductInfos then pairs each non-empty id with the resolved product type as
 * ProductInfo entries.
 */
package com.obrinex.bigfont.model.paywall

import com.obrinex.bigfont.billing.ProductInfo
import com.google.gson.annotations.SerializedName

data class InAppProduct(
    @SerializedName("productOriginId")
    val productOriginId: String? = "",

    @SerializedName("productSaleId")
    val productSaleId: String? = "",

    @SerializedName("offerId")
    val offerId: String? = "",

    @SerializedName("offerSaleId")
    val offerSaleId: String? = "",

    @SerializedName("productType")
    val productType: String? = null,

    @SerializedName("enableDialogSale")
    val enableDialogSale: Boolean? = false,
) {

    /**
     * The sale dialog counts as enabled only when the flag is true and the sale id is non-empty,
     * so a null flag or a missing sale id both give false.
     */
    fun enableDialogSale(): Boolean {
        return enableDialogSale == true && productSaleId().isNotEmpty()
    }

    fun offerId(): String {
        return offerId.orEmpty()
    }

    fun offerSaleId(): String {
        return offerSaleId.orEmpty()
    }

    fun productOriginId(): String {
        return productOriginId.orEmpty()
    }

    fun productSaleId(): String {
        return productSaleId.orEmpty()
    }

    // Without an explicit type, lifetime products are one-time purchases, the rest subscriptions
    fun productType(): String {
        // An explicit productType always wins. For example, a null type with origin id "LIFETIME"
        // gives "inapp", while origin and sale ids "weekly" give "subs".
        return productType ?: if (productOriginId().equals(
                "lifetime",
                ignoreCase = true
            ) || productSaleId().equals("lifetime", ignoreCase = true)
        ) "inapp" else "subs"

    }

    fun toProductInfos(): List<ProductInfo> {
        val pt = productType()

        // Both entries share one type. Empty ids are dropped, so a product with only an origin id
        // yields one entry, and one with no ids yields an empty list.
        return  listOf(
            ProductInfo(pt, productOriginId()),
            ProductInfo(pt, productSaleId()),
        ).filterNot { it.productId.isEmpty() }
    }
}
