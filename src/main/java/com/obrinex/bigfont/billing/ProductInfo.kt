/*
 * Holds a billing product's type, id and consumable flag; the type defaults to "subs".
 */
package com.obrinex.bigfont.billing

data class ProductInfo(
    var productType: String = "subs",
    var productId: String = "",
    var consumable: Boolean = false
) {

}
