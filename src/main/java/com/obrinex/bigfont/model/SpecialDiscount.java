package com.obrinex.bigfont.model;

import collections.EmptyListValue;

import json.JsonKey;

import java.util.List;

/**
 * Whether a discount is on and which product ids it covers.
 */
public final class SpecialDiscount {
    @JsonKey("enable")
    private boolean enable;
    @JsonKey("idProducts")
    private List<String> idProducts = EmptyListValue.INSTANCE;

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
