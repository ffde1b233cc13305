// Stand-in for com.android.billingclient.api.ProductDetailsResponseListener of Google Play
// Billing, which no registry serves.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
