/*
 * Spacer layout whose measured height is a stored pixel value rather than the height its parent
 * offers. SuccessActivity sets that value from the top system-bar inset. Until it is set, the view
 * uses StatusBarUtils' status bar height.
 */
package com.obrinex.bigfont.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.extensions.StatusBarUtils;

public final class StatusBarView extends FrameLayout {
    /**
     * Pixel height, where 0 means unset; it is misnamed, since it holds a size and not a packed
     * measure spec.
     */
    public int heightMeasureSpec;

    public StatusBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightSpec) {
        super.onMeasure(widthMeasureSpec, heightSpec);
        // Until insets arrive, fall back to the system status bar height.
        if (this.heightMeasureSpec == 0) {
            Context context = getContext();
            this.heightMeasureSpec = StatusBarUtils.getStatusBarHeight(context);
        }
        // The width spec is passed through as given, and the height overrides whatever super
        // measured.
        setMeasuredDimension(widthMeasureSpec, this.heightMeasureSpec);
    }

    public final void setHeightMeasureSpec(int height) {
        this.heightMeasureSpec = height;
        // Setting 0 makes the next measure fall back to StatusBarUtils again.
        requestLayout();
    }
}
