/*
 * It has a single method, so Java or Kotlin callers can pass a lambda.
 */
package core;

/**
 * Told when the user asks, from a house ad's info sheet or page, to remove the ads.
 */
public interface InfoAdsCallback {
    void onRemoveAds();
}
