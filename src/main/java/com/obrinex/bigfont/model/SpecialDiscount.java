/*
 * Gson model of one discount entry: an enable flag and a list of product id strings. The enable
 * flag is false unless the JSON sets it.
 */
package com.obrinex.bigfont.model;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SpecialDiscount {
    @SerializedName("enable")
    private boolean enable;
    /**
     * Starts as an empty list, so a missing key yields an empty list rather than null.
     */
    @SerializedName("idProducts")
    private List<String> idProducts = CollectionsKt.emptyList();

    public final boolean getEnable() {
        return enable;
    }

    public final void setEnable(boolean enable) {
        this.enable = enable;
    }

    public final List<String> getIdProducts() {
        return idProducts;
    }

    public final void setIdProducts(List<String> idProducts) {
        this.idProducts = idProducts;
    }
}
