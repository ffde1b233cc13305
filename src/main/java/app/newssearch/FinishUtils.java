/*
 * Runs the given action when the flag is true; otherwise it does nothing and finishAction is never
 * called.
 */
package app.newssearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs a finishing action only when the caller asked for it.
 */
public final class FinishUtils {

    private FinishUtils() {
    }

    public static void finishIfNeeded(boolean finish, Function0<Unit> finishAction) {
        if (finish) {
            finishAction.invoke();
        }
    }
}
