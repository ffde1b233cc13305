/*
 * Reads and writes one preferences file through static methods. The overloads, aliases and mask
 * forms all come down to the same getter or putter on that file, so a key written through one name
 * can be read through any other of the same type.
 */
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
        // The file is looked up by name on every call; every method here goes through this lookup.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    /** Kotlin's default-argument form: bit 2 of mask means defaultValue was left out (false). */
    public static boolean getBoolean$default(Context context, String key, boolean defaultValue, int mask, Object marker) {
        // Mask 2 forces false whatever defaultValue holds. For example, mask 2 with true gives
        // false, and mask 0 with true gives true.
        return getBoolean(context, key, (mask & 2) == 0 && defaultValue);
    }

    /** Kotlin's default-argument form: bit 2 of mask means defaultValue was left out (0). */
    public static int getInt$default(Context context, String key, int defaultValue, int mask, Object marker) {
        // Mask 2 gives a default of 0, and any other mask keeps defaultValue.
        return getInt(context, key, (mask & 2) != 0 ? 0 : defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    /**
     * Alias of getInt, like get below.
     */
    public static int getInt2(Context context, String key, int defaultValue) {
        return getInt(context, key, defaultValue);
    }

    public static int get(Context context, String key, int defaultValue) {
        return getInt(context, key, defaultValue);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getPreferences(context).getLong(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void put(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void put(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    /** Stores an Integer, Long, Boolean or String value under its own type. */
    public static void putValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        // The type is chosen by runtime class. For example, 5 is stored as an int and 5L as a
        // long, so reading a key with a getter of a different type fails.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any other value is stored as text; a null value becomes the string "null", and a
            // Double is stored as its decimal text.
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
