/*
 * Converts dp to pixels with the system display metrics and truncates the result.
 */
package utils;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Converts density-independent sizes to pixels with the screen's own density.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int dpToPx(float dp) {
        // For example, at density 2.75, 16 dp gives 44 px and 10 dp gives 27.5, which truncates to
        // 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
