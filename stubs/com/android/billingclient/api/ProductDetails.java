// Stand-in for com.android.billingclient.api.ProductDetails of Google Play Billing, which no
// registry serves: a product as the store describes it in JSON. Only the members the app calls.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    private final String productId;

    ProductDetails(String jsonString) throws JSONException {
        this.productId = new JSONObject(jsonString).optString("productId");
    }

    public String getProductId() {
        return productId;
    }
}
