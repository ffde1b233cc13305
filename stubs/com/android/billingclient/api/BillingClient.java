// Stand-in for com.android.billingclient.api.BillingClient of Google Play Billing, which no
// registry serves. It connects at once, answers product details for the ids asked (a product of
// the store's catalogue, else a plain one: a monthly subscription or a one-time product with one
// price), holds no purchase, and ends every purchase flow as cancelled by the user. Only a test's
// own call (completeNextPurchase) makes the next flow end with a purchase. Answers come on the
// main thread, as the library's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public final class BillingClient {
    /** The store's products: id to the JSON that the store sends for it. A test may add its own. */
    public static final Map<String, String> catalogue = new HashMap<>();
    private static boolean completeNextPurchase;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    /**
     * Purchases live only in this client object, so a new client owns nothing, whereas Play
     * Billing returns what the signed-in account owns.
     */
    private final List<Purchase> purchases = new ArrayList<>();
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** A test's own call: the next purchase flow ends with the product bought. */
    public static void completeNextPurchase() {
        completeNextPurchase = true;
    }

    /**
     * The context is ignored.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        mainHandler.post(() -> {
            List<ProductDetails> details = new ArrayList<>();
            try {
                for (QueryProductDetailsParams.Product product : params.productList) {
                    String json = catalogue.get(product.productId);
                    details.add(new ProductDetails(json != null ? json : plainProduct(product)));
                }
            } catch (JSONException e) {
                detailsListener.onProductDetailsResponse(result(BillingResponseCode.ERROR), Collections.emptyList());
                return;
            }
            detailsListener.onProductDetailsResponse(result(BillingResponseCode.OK), details);
        });
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener purchasesListener) {
        mainHandler.post(() -> {
            List<Purchase> owned = new ArrayList<>();
            for (Purchase purchase : purchases) {
                if (purchase.getProductType().equals(params.productType)) owned.add(purchase);
            }
            purchasesListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned);
        });
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Only the first product's details are read. The activity and the offer token are ignored,
        // and no purchase screen is shown.
        ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
        // The flag is static, so the next flow of any client takes it and clears it.
        boolean paid = completeNextPurchase;
        completeNextPurchase = false;
        mainHandler.post(() -> {
            if (!paid) {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
                return;
            }
            Purchase purchase = new Purchase(details.getProductId(), details.getProductType(),
                    "token-" + details.getProductId() + "-" + purchases.size());
            purchases.add(purchase);
            listener.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(purchase));
        });
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        mainHandler.post(() -> {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    purchase.acknowledged = true;
                    ackListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK));
                    return;
                }
            }
            ackListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED));
        });
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, code == BillingResponseCode.OK ? "" : "billing response " + code);
    }

    private static String plainProduct(QueryProductDetailsParams.Product product) {
        String price = "\"formattedPrice\":\"$4.99\",\"priceAmountMicros\":4990000,\"priceCurrencyCode\":\"USD\"";
        if (ProductType.INAPP.equals(product.productType)) {
            return "{\"productId\":\"" + product.productId + "\",\"type\":\"inapp\","
                    + "\"oneTimePurchaseOfferDetails\":{" + price + "}}";
        }
        return "{\"productId\":\"" + product.productId + "\",\"type\":\"subs\",\"subscriptionOfferDetails\":[{"
                + "\"basePlanId\":\"monthly\",\"offerIdToken\":\"" + product.productId + ":monthly\","
                + "\"pricingPhases\":[{" + price + ",\"billingPeriod\":\"P1M\",\"billingCycleCount\":0}]}]}";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * No checks are made here, whereas Play Billing's build throws when no listener is set or
         * pending purchases were not enabled.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ERROR = 6;
        int ITEM_NOT_OWNED = 8;
    }
}
