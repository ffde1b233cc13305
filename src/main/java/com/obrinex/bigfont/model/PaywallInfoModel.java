/*
 * Holds paywall settings that Gson reads from the JSON keys ui_type, id_products and cool_of_time,
 * with plain getters and setters and no checks on the values.
 */
package com.obrinex.bigfont.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class PaywallInfoModel {
    /**
     * Gson builds this class through its implicit no-arg constructor, so uiType stays 1 when
     * ui_type is missing from the JSON, while coolOfTime falls back to 0.
     */
    @SerializedName("ui_type")
    private int uiType = 1;


    @SerializedName("id_products")
    private List<String> idProducts;

    @SerializedName("cool_of_time")
    private int coolOfTime;

    public int getCoolOfTime() {
        return coolOfTime;
    }

    /**
     * Returns the list as deserialized, which is null when id_products was absent and no setter
     * was called.
     */
    public List<String> getIdProducts() {
        return idProducts;
    }


    public int getUiType() {
        return uiType;
    }

    public void setCoolOfTime(int coolOfTime) {
        this.coolOfTime = coolOfTime;
    }

    public void setIdProducts(List<String> idProducts) {
        this.idProducts = idProducts;
    }


    public void setUiType(int uiType) {
        this.uiType = uiType;
    }
}
