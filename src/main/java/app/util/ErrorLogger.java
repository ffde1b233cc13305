/*
 * Writes info-level log lines under a fixed tag, each prefixed with the simple class name and
 * method of the code that asked for the log. All four instance methods delegate to the companion's
 * log. That method checks the global enabled switch, formats the message with caller info read
 * from the current stack trace, and sends it to the Android log. Because the caller is found by
 * stack depth, adding or removing a call between the caller and getCallerInfo changes which frame
 * is reported.
 */
package app.util;

import android.util.Log;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ErrorLogger {
    public static final LogCompanion Companion = new LogCompanion(null);
    public static final ErrorLogger INSTANCE = new ErrorLogger();
    public static final ErrorLogger instance = INSTANCE;
    public static final String TAG = "ECOLog";
    /**
     * A mutable global switch read on every log call; setting it to false silences the companion's
     * log and all four instance methods.
     */
    public static boolean enabled = true;

    public static final String getTAG() {
        return TAG;
    }

    public static final boolean isEnabled() {
        return enabled;
    }

    public static final class LogCompanion {
        public LogCompanion() {
        }

        public LogCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String formatMessage(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            return getCallerInfo() + " = " + message;
        }

        /**
         * For a class named "app.util.Foo", the last dot is at index 8, so the substring from
         * index 9 gives "Foo" and the result is " [Foo] methodName". A name without a dot gives
         * -1, which keeps the whole name. A stack too short for frame 5 throws, and the catch
         * leaves "", so the line reads " = message".
         */
        public final String getCallerInfo() {
            String str = "";
            try {
                // Frame 5 skips the logger's own frames and points at the caller of log().
                StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[5];
                String className = stackTraceElement.getClassName();
                String simpleName = className.substring(StringsKt.lastIndexOf(className, ".", StringsKt.getLastIndex(className), false) + 1, className.length());
                Intrinsics.checkNotNullExpressionValue(simpleName, "substring(...)");
                str = " [" + simpleName + "] " + stackTraceElement.getMethodName();
            } catch (Exception unused) {
            }
            return str;
        }

        public final String getTag() {
            return ErrorLogger.getTAG();
        }

        public final boolean isEnabled() {
            return ErrorLogger.isEnabled();
        }

        public final void log(Object obj) {
            if (!isEnabled()) {
                return;
            }
            // String.valueOf makes a null argument log as "null".
            Log.i(getTag(), formatMessage(String.valueOf(obj)));
        }
    }

    // Instance forms that the callers use; each logs through the companion.
    public final void log(Object obj) {
        Companion.log(obj);
    }

    public final void logError(Object obj) {
        Companion.log(obj);
    }

    public final void logException(Object obj) {
        Companion.log(obj);
    }

    public final void e(Object obj) {
        Companion.log(obj);
    }
}
