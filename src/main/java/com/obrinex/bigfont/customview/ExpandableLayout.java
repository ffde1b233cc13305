/*
 * Shows or hides its children by switching its own visibility between VISIBLE and GONE, and fades
 * in only when a collapsed layout opens with animation.
 */
package com.obrinex.bigfont.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layout that holds an FAQ item's answer: shown when expanded, gone when collapsed.
 */
public class ExpandableLayout extends FrameLayout {
    private static final long FADE_MILLIS = 200L;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return getVisibility() == VISIBLE;
    }

    /** Shows or hides the content; with animate, content that opens fades in. */
    public void setExpanded(boolean expand, boolean animate) {
        // This is read before the visibility changes, so expanding a layout that is already open
        // doesn't fade.
        boolean opening = expand && !isExpanded();
        // Any fade still running is stopped first, and the else branch then restores full alpha.
        animate().cancel();
        setVisibility(expand ? VISIBLE : GONE);
        if (opening && animate) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(FADE_MILLIS);
        } else {
            setAlpha(1f);
        }
    }
}
