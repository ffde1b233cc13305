/*
 * One instance, created eagerly and reached through getInstance; error writes the throwable with
 * its stack trace at error level under the tag CrashLogger.
 */
package app.crash;

import android.util.Log;

/** Reports caught errors that the app goes on after; here they go to the Android log. */
public final class CrashLogger {
    private static final CrashLogger INSTANCE = new CrashLogger();

    public static CrashLogger getInstance() {
        return INSTANCE;
    }

    public void error(Throwable throwable) {
        Log.e("CrashLogger", "caught", throwable);
    }
}
