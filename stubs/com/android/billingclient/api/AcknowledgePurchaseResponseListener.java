// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener of Google Play
// Billing, which no registry serves.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
