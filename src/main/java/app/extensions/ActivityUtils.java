/*
 * Classifies the current launch from the stored app_open count, read through PreferenceUtils with
 * 0 when it was never written. Each check reads the preference again, so the answers change as
 * soon as the count is bumped.
 */
package app.extensions;

import android.content.Context;

import util.PreferenceUtils;

/**
 * Which open of the app this is, from the "app_open" count that the start keeps (1 on the first
 * open).
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    private static int appOpen(Context context) {
        return PreferenceUtils.getInt(context, "app_open", 0);
    }

    public static boolean isFirstOpen(Context context) {
        // A count that was never written (0) also counts as the first open, as does 1.
        return appOpen(context) <= 1;
    }

    public static boolean isSecondOpen(Context context) {
        return appOpen(context) == 2;
    }

    /** Any open after the first. */
    public static boolean isRepeatOpen(Context context) {
        return appOpen(context) > 1;
    }

    /**
     * The splash's sessions count the launches after the first (the first launch, a cold start,
     * goes straight to the main screen): session 1 is the second open, session 2 the third.
     */
    public static boolean isFirstSession(Context context) {
        return appOpen(context) == 2;
    }

    public static boolean isSecondSession(Context context) {
        return appOpen(context) == 3;
    }
}
