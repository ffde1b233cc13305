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
        return appOpen(context) <= 1;
    }

    public static boolean isSecondOpen(Context context) {
        return appOpen(context) == 2;
    }

    /** Any open after the first. */
    public static boolean isRepeatOpen(Context context) {
        return appOpen(context) > 1;
    }
}
