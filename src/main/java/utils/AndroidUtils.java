/*
 * Starts an ACTION_VIEW intent for an address from any kind of context and silently does nothing
 * when no app can handle it.
 */
package utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Android helpers of the ad library.
 */
public final class AndroidUtils {
    /**
     * Opens the address in whatever app handles it; NEW_TASK lets a non-Activity context start it.
     * With no such app nothing happens.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // setFlags replaces any flags already set, leaving NEW_TASK as the intent's only flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no browser or store app on the device
        }
    }
}
