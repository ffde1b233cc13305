/*
 * Static Java-callable helpers that set view visibility and the window's status and navigation bar
 * colours.
 */
package extensions;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * View and window helpers of the house-ads screens.
 */
public final class UiUtils {
    private UiUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * GONE also takes the view out of layout, unlike INVISIBLE.
     */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Colours the status bar with a "#RRGGBB" colour. */
    public static void setStatusBarColor(Activity activity, String color) {
        // Color.parseColor throws IllegalArgumentException on a string it can't parse, such as one
        // without the leading #.
        activity.getWindow().setStatusBarColor(Color.parseColor(color));
    }

    public static void setNavigationBarColor(Activity activity, int color) {
        activity.getWindow().setNavigationBarColor(color);
    }
}
