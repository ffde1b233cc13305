/*
 * Re-exposes dimension resource ids from the RecyclerView library's R class. Callers still resolve
 * each id, for example with Resources.getDimensionPixelSize, to get a pixel size for the current
 * display.
 */
package app.recyclerview;

import androidx.recyclerview.R;

public final class RecyclerDimens {
    public static int item_touch_helper_max_drag_scroll_per_frame = R.dimen.item_touch_helper_max_drag_scroll_per_frame;
    public static int item_touch_helper_swipe_escape_max_velocity = R.dimen.item_touch_helper_swipe_escape_max_velocity;
    public static int item_touch_helper_swipe_escape_velocity = R.dimen.item_touch_helper_swipe_escape_velocity;
    public static int fastscroll_default_thickness = R.dimen.fastscroll_default_thickness;
    public static int fastscroll_margin = R.dimen.fastscroll_margin;
    public static int fastscroll_minimum_range = R.dimen.fastscroll_minimum_range;
}
