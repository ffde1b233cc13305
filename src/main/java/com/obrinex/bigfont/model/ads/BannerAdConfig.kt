/*
 * Banner ad settings that Gson fills from JSON keys of the same names; banners default to enabled,
 * while sizing and timing default to null.
 */
package com.obrinex.bigfont.model.ads

import com.google.gson.annotations.SerializedName

data class BannerAdConfig(
    @SerializedName("enable")
    val enable: Boolean = true,
    @SerializedName("adUnitId")
    val adUnitId: String? = "",
    @SerializedName("heightSdp")
    val heightSdp: Int? = null,
    @SerializedName("intervalSeconds")
    val intervalSeconds: Int? = null,
    @SerializedName("screenPercent")
    val screenPercent: Int? = null,
    @SerializedName("bannerAdType")
    val bannerAdType: String? = ""
)
