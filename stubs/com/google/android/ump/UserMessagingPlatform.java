// Stand-in for com.google.android.ump.UserMessagingPlatform, which no registry serves. No consent
// server and no form UI: the user is taken to be in the EEA, so consent is required until a consent
// form has been shown; showing it records consent at once (kept in the app's SharedPreferences
// file "ump_stand_in") and calls the dismissal listener. formsShown counts the forms shown.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class UserMessagingPlatform {
    public static int formsShown;

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new Info(context.getApplicationContext());
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        Info consent = (Info) getConsentInformation(activity);
        if (consent.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            formsShown++;
            consent.setStatus(ConsentInformation.ConsentStatus.OBTAINED);
        }
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        formsShown++;
        ((Info) getConsentInformation(activity)).setStatus(ConsentInformation.ConsentStatus.OBTAINED);
        listener.onConsentFormDismissed(null);
    }

    private static final class Info implements ConsentInformation {
        private final SharedPreferences prefs;

        Info(Context context) {
            prefs = context.getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE);
        }

        void setStatus(int status) {
            prefs.edit().putInt("consent_status", status).apply();
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            // Never calls onFailure and answers synchronously, where UMP updates from its server
            // and calls back later.
            prefs.edit().putBoolean("updated", true).apply();
            if (prefs.getInt("consent_status", ConsentStatus.UNKNOWN) == ConsentStatus.UNKNOWN) {
                setStatus(ConsentStatus.REQUIRED);
            }
            onSuccess.onConsentInfoUpdateSuccess();
        }

        @Override
        public boolean canRequestAds() {
            // UMP also allows ads when consent is NOT_REQUIRED; here only OBTAINED does.
            return getConsentStatus() == ConsentStatus.OBTAINED;
        }

        @Override
        public int getConsentStatus() {
            return prefs.getInt("consent_status", ConsentStatus.UNKNOWN);
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return prefs.getBoolean("updated", false) ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.UNKNOWN;
        }

        @Override
        public void reset() {
            prefs.edit().clear().apply();
        }
    }
}
