/*
 * Builds the dialog's arguments from the Bundle that navigation passes, and fails at once when the
 * required key is absent.
 */
package args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * ApplyFontPremiumDialog's navigation arguments: the message it shows, under "messageArg".
 */
public final class ApplyFontPremiumArgs implements NavArgs {
    public final String messageArg;

    public ApplyFontPremiumArgs(String messageArg) {
        this.messageArg = messageArg;
    }

    public static ApplyFontPremiumArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ApplyFontPremiumArgs.class.getClassLoader());
        // The check looks for the key, not for a value, so a key stored with a null value passes
        // and gives a null messageArg.
        if (!bundle.containsKey("messageArg")) {
            throw new IllegalArgumentException("Required argument \"messageArg\" is missing and does not have an android:defaultValue");
        }
        return new ApplyFontPremiumArgs(bundle.getString("messageArg"));
    }
}
