/*
 * Static screen and activity checks on a Context, plus helpers that start activities or post
 * delayed work only while the activity is still running.
 */
package utils;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

/**
 * Screen facts of a context and whether its activity can still show something.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static boolean isTablet(Context context) {
        // 600 dp is the smallest-width line: a 411 dp phone gives false and an 800 dp tablet gives
        // true, whatever the orientation.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** False once the activity behind the context is finishing or destroyed. */
    public static boolean isActivityValid(Context context) {
        // Unwraps wrappers such as a themed context until an Activity or a non-wrapper context is
        // reached.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // A non-Activity context, such as the application, counts as valid; only null gives false
        // here.
        return context != null;
    }

    /** Runs action on the main thread after delayMillis; the handler returned can cancel it. */
    public static Handler postDelayed(Activity activity, long delayMillis, Function0<Unit> action) {
        Handler handler = new Handler(Looper.getMainLooper());
        // The check runs when the delay ends, not when the action is posted, so an activity that
        // starts finishing in the meantime skips the action.
        handler.postDelayed(() -> {
            if (!activity.isFinishing()) {
                action.invoke();
            }
        }, delayMillis);
        // The runnable is not exposed, so cancelling means clearing the returned handler, for
        // example with removeCallbacksAndMessages(null).
        return handler;
    }

    /** Starts the activity through launcher, whose callback gets its result. */
    public static void startActivityForResult(Activity activity, Class<?> activityClass, ActivityResultLauncher<Intent> launcher) {
        // The launcher must be registered beforehand, at the latest while the activity is being
        // created, for launch to deliver a result.
        launcher.launch(new Intent(activity, activityClass));
    }

    public static void startActivityForResult(Activity activity, Class<?> activityClass) {
        // Starts the activity plainly; no result comes back to the caller.
        activity.startActivity(new Intent(activity, activityClass));
    }
}
