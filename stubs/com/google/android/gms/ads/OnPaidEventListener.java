// Stand-in for com.google.android.gms.ads.OnPaidEventListener of play-services-ads, which no
// registry serves: only the type that a full-screen ad's paid-event listener has; the stand-in ads
// earn nothing, so it is never called.
package com.google.android.gms.ads;

/**
 * Has no onPaidEvent method, unlike AdMob's.
 */
public interface OnPaidEventListener {
}
