/*
 * Scroller subclass that makes every scroll started through either startScroll overload last the
 * same fixed time, whatever duration the caller asks for; the time defaults to 1500 milliseconds
 * and can be changed before the next scroll starts.
 */
package com.alnotor.mvp.main;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

//custom scroller to change duration scroller actually
public class DurationScroller extends Scroller {
    private int fixedDuration = 1500;
    public DurationScroller(Context context) {
        super(context);
    }

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public DurationScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    public void setFixedDuration(int duration){
        this.fixedDuration= duration;
    }


    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, fixedDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is discarded, so callers that pass their own timing still get
        // fixedDuration.
        super.startScroll(startX, startY, dx, dy, fixedDuration);
    }
}
