/*
 * Re-exposes attribute resource ids from the RecyclerView library's R class as public static
 * fields in this package. Each value is copied once, when the class is initialised. The fields
 * hold ids, not attribute values.
 */
package app.recyclerview;

import androidx.recyclerview.R;

public final class RecyclerAttrs {
    public static int layoutManager = R.attr.layoutManager;
    public static int spanCount = R.attr.spanCount;
    public static int reverseLayout = R.attr.reverseLayout;
    public static int stackFromEnd = R.attr.stackFromEnd;
    public static int fastScrollEnabled = R.attr.fastScrollEnabled;
    public static int fastScrollHorizontalThumbDrawable = R.attr.fastScrollHorizontalThumbDrawable;
    public static int fastScrollHorizontalTrackDrawable = R.attr.fastScrollHorizontalTrackDrawable;
    public static int fastScrollVerticalThumbDrawable = R.attr.fastScrollVerticalThumbDrawable;
    public static int fastScrollVerticalTrackDrawable = R.attr.fastScrollVerticalTrackDrawable;
    public static int recyclerViewStyle = R.attr.recyclerViewStyle;
}
