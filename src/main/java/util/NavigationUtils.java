/*
 * Starts an activity from an explicit Intent, optionally filled by a callback. The extra overloads
 * take a Kotlin-style default-argument mask and forward to the plain form.
 */
package util;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Starts the app's screens.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /** Starts cls; configure, when given, fills the intent first. */
    public static void startActivity(Context context, Class<?> cls, Function1<? super Intent, Unit> configure) {
        Intent intent = new Intent(context, cls);
        if (configure != null) {
            // The callback runs before the start, so extras and flags it adds reach the new
            // activity.
            configure.invoke(intent);
        }
        context.startActivity(intent);
    }

    /** The default-argument form: bit 2 of mask leaves configure out. */
    public static void startActivity(Context context, Class<?> cls, Function1<? super Intent, Unit> configure, int mask, Object marker) {
        // With mask 2 the configure callback is dropped and a bare intent starts; with mask 0 it
        // is kept. The marker is never read.
        startActivity(context, cls, (mask & 2) != 0 ? null : configure);
    }

    /** The same default-argument form under the name the main screen calls. */
    public static void launchActivity$default(Context context, Class<?> cls, Function1<? super Intent, Unit> configure, int mask, Object marker) {
        startActivity(context, cls, configure, mask, marker);
    }
}
