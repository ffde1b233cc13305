// Stand-in for com.google.android.ump.ConsentForm of the User Messaging Platform, which no registry
// serves: only its dismissal callback.
package com.google.android.ump;

/**
 * Has no show method, unlike UMP's.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
