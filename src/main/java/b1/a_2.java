/*
 * Holds two static helpers. One writes an analytics event to the log, and the other opens a link
 * through an ACTION_VIEW intent. Neither one throws when there is no context or no app to open the
 * link.
 */
package b1;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

/**
 * The app's static helpers that the shrinker merged under this name: l logs an analytics event
 * (parameters first, then the event name), m opens a link in the browser.
 */
public final class a_2 {
    private static final String TAG = "Analytics";

    private a_2() {
    }

    /**
     * Logs the event with its optional parameters. No analytics service is linked into this
     * build, so the event goes to the log.
     */
    public static void l(Bundle params, String name) {
        // Without parameters only the name is logged; otherwise the Bundle's string form follows
        // the name after one space.
        Log.d(TAG, params == null ? name : name + " " + params);
    }

    /**
     * Opens the link with whatever app handles it; without a context nothing is opened.
     */
    public static void m(Context context, String url) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets this start from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A device with no app for the link throws ActivityNotFoundException, which is logged with
        // the url instead of reaching the caller.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No app opens " + url, e);
        }
    }
}
