/*
 * Opens the privacy options form through the given ConsentManager. The callback ignores its
 * allowed flag and only returns Unit, as the Kotlin function type requires.
 */
package consent;

import android.app.Activity;

import kotlin.Unit;

/** Opens the consent (privacy options) form from a screen. */
public final class ConsentUtils {
    private ConsentUtils() {
    }

    public static void showConsentForm(ConsentManager consentManager, Activity activity) {
        consentManager.showPrivacyOptionsForm(activity, allowed -> Unit.INSTANCE);
    }
}
