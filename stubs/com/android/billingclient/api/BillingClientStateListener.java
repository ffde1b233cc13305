// Stand-in for com.android.billingclient.api.BillingClientStateListener of Google Play Billing,
// which no registry serves.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
