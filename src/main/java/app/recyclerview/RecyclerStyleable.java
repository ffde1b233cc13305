/*
 * Re-exposes the RecyclerView styleable from the RecyclerView library's R class, so layout
 * attributes can be read from code in this package.
 */
package app.recyclerview;

import androidx.recyclerview.R;

public final class RecyclerStyleable {

    /**
     * The ids of the attributes in the RecyclerView styleable. Pass this array to
     * obtainStyledAttributes, then read each value from the returned TypedArray at the index held
     * by the matching RecyclerView_ field below.
     */
    public static int[] RecyclerView = R.styleable.RecyclerView;
    /**
     * These fields are positions into the array above, not attribute ids. They only make sense on
     * a TypedArray obtained with that array.
     */
    public static int RecyclerView_android_orientation = R.styleable.RecyclerView_android_orientation;
    public static int RecyclerView_android_clipToPadding = R.styleable.RecyclerView_android_clipToPadding;
    public static int RecyclerView_android_descendantFocusability = R.styleable.RecyclerView_android_descendantFocusability;
    public static int RecyclerView_fastScrollEnabled = R.styleable.RecyclerView_fastScrollEnabled;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = R.styleable.RecyclerView_fastScrollHorizontalThumbDrawable;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = R.styleable.RecyclerView_fastScrollHorizontalTrackDrawable;
    public static int RecyclerView_fastScrollVerticalThumbDrawable = R.styleable.RecyclerView_fastScrollVerticalThumbDrawable;
    public static int RecyclerView_fastScrollVerticalTrackDrawable = R.styleable.RecyclerView_fastScrollVerticalTrackDrawable;
    public static int RecyclerView_layoutManager = R.styleable.RecyclerView_layoutManager;
    public static int RecyclerView_reverseLayout = R.styleable.RecyclerView_reverseLayout;
    public static int RecyclerView_spanCount = R.styleable.RecyclerView_spanCount;
    public static int RecyclerView_stackFromEnd = R.styleable.RecyclerView_stackFromEnd;
}
