/*
 * Clips a constraint layout's children to a shape with rounded top corners and square bottom
 * corners. The path is rebuilt whenever the size changes, so it always matches the current bounds.
 */
package com.obrinex.bigfont.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RoundedTopConstraintLayout extends ConstraintLayout {
    public final float cornerRadius;
    public final Path clipPath = new Path();
    public final RectF clipRect = new RectF();

    public RoundedTopConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // 22 dp in pixels; at density 2.0 this is 44 px.
        this.cornerRadius = 22.0f * context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    @Override // android.view.ViewGroup
    public final void dispatchDraw(Canvas canvas) {
        // Restoring to this count drops the clip after the children draw.
        int save = canvas.save();
        canvas.clipPath(this.clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldWidth, int oldHeight) {
        this.clipRect.set(0.0f, 0.0f, w, h);
        this.clipPath.reset();
        float f = this.cornerRadius;
        // Radii come as x,y pairs clockwise from top-left, so only the top-left and top-right
        // corners are rounded.
        this.clipPath.addRoundRect(this.clipRect, new float[]{f, f, f, f, 0.0f, 0.0f, 0.0f, 0.0f}, Path.Direction.CW);
    }
}
