/*
 * Small status-bar queries for layout and ad code: a fixed immersive flag and the platform's
 * status bar height.
 */
package app.extensions;

import android.content.Context;

/**
 * Status bar helpers.
 */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /**
     * Whether the app's screens run with the system bars hidden, so that a full-screen ad keeps
     * them hidden too; every screen hides them (BaseActivity).
     */
    public static boolean isImmersiveMode() {
        return true;
    }

    /** The system status bar's height in pixels, or 0 where the system gives none. */
    public static int getStatusBarHeight(Context context) {
        // The height is looked up by name among the android package's dimen resources.
        // getIdentifier returns 0 when no such resource exists, and that case gives a height of 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }
}
