/*
 * Wraps the UMP consent information for this app. The checks read it fresh on every call.
 * loadConsent refreshes it and then runs every callback queued with onConsentLoaded. The form
 * methods report back whether ads may now be requested.
 */
package consent;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The user's ad consent (GDPR) through the User Messaging Platform: loads the consent state, shows
 * the consent form when it is required, and tells whether ads may be requested. The splash knows it
 * as its settings store, the main screen and the paywalls as the consent manager.
 */
public final class ConsentManager {
    private final Context context;
    private final List<Function1<? super Boolean, Unit>> loadedCallbacks = new ArrayList<>();

    public ConsentManager(Context context) {
        // Keeps the application context, so holding this object doesn't keep an activity alive.
        this.context = context.getApplicationContext();
    }

    private ConsentInformation info() {
        return UserMessagingPlatform.getConsentInformation(context);
    }

    public boolean canRequestAds() {
        return info().canRequestAds();
    }

    /**
     * This and isAdsAllowed give exactly the same answer as canRequestAds.
     */
    public boolean canShowAds() {
        return canRequestAds();
    }

    public boolean isAdsAllowed() {
        return canRequestAds();
    }

    /** A consent form must be shown before ads may be requested. */
    public boolean isPrivacyRequired() {
        return info().getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED;
    }

    public boolean isPrivacyOptionsRequired() {
        return info().getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /** Runs the callback, with whether the load succeeded, when the next loadConsent ends. */
    public void onConsentLoaded(Function1<? super Boolean, Unit> callback) {
        loadedCallbacks.add(callback);
    }

    public void loadConsent(Activity activity) {
        // Uses default request parameters, and success and failure both end in consentLoaded, so
        // queued callbacks run once the request finishes.
        info().requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> consentLoaded(true), error -> consentLoaded(false));
    }

    private void consentLoaded(boolean success) {
        // The list is copied and cleared before any callback runs, so each runs once, and a
        // callback added during the loop waits for the next load.
        List<Function1<? super Boolean, Unit>> callbacks = new ArrayList<>(loadedCallbacks);
        loadedCallbacks.clear();
        for (Function1<? super Boolean, Unit> callback : callbacks) callback.invoke(success);
    }

    /** Shows the consent form if it is required; the callback gets whether ads may be requested. */
    public void requestConsentForm(Activity activity, Function1<? super Boolean, Unit> onDone) {
        // The form's error is not passed on: whether the form was shown, skipped or failed, the
        // callback gets the current canRequestAds.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, error -> onDone.invoke(canRequestAds()));
    }

    /** With no form to show here, answers at once whether ads may be requested. */
    public void requestConsent(Function1<? super Boolean, Unit> onDone) {
        // Doesn't contact UMP or refresh anything; it reports the consent state already held.
        onDone.invoke(canRequestAds());
    }

    /** The privacy options form, where the user changes the consent given. */
    public void showPrivacyOptionsForm(Activity activity, Function1<? super Boolean, Unit> onDone) {
        // As with the consent form, the callback gets canRequestAds once the form closes or fails.
        UserMessagingPlatform.showPrivacyOptionsForm(activity, error -> onDone.invoke(canRequestAds()));
    }
}
