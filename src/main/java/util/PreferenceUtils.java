package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the app's settings from its default SharedPreferences file, named after the package with
 * "_preferences" appended.
 */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }
}
