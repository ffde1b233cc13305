/*
 * Custom view that paints one filled tab shape on a transparent background. By default the shape
 * is white and anti-aliased with a soft shadow. setOrigin chooses which vertical edge the shape
 * hugs, and setColor recolors it. Both call invalidate, so onDraw rebuilds the path from the
 * current size.
 */
package com.obrinex.ads.slidebanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public final class CustomHeader extends View {
    public boolean origin;
    public final Paint paint;
    public final Path path;

    public CustomHeader(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public CustomHeader(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        setBackgroundColor(0);
        origin = true;
        Paint paint = new Paint(1);
        paint.setColor(-1);
        // Blur radius 15 with no offset; the color 0x40000000 is black at about a quarter alpha.
        paint.setShadowLayer(15.0F, 0.0F, 0.0F, 1073741824);
        this.paint = paint;
        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        // Rounded tab outline: spans the left edge when origin is set, the right edge otherwise
        if (origin) {
            // Padding is set before it is read below, leaving a 15px strip on the right that the
            // shape never reaches.
            setPadding(0, 0, 15, 0);
            float endCenterX = (float) getWidth() - getPaddingRight();
            float bottom = getHeight();
            // Example: width 115 gives endCenterX 100 and radius 50, so the top curves end at x
            // 100, y 100, and the straight edge runs down to the bottom minus 100.
            float radius = endCenterX / 2;
            path.moveTo(0.0F, 0.0F);
            path.quadTo(0.0F, radius, radius, radius);
            path.quadTo(endCenterX, radius, endCenterX, 2 * radius);
            path.lineTo(endCenterX, bottom - 2 * radius);
            path.quadTo(endCenterX, bottom - radius, endCenterX - radius, bottom - radius);
            path.quadTo(0.0F, bottom - radius, 0.0F, bottom);
        } else {
            setPadding(15, 0, 0, 0);
            float endCenterX = getWidth();
            float bottom = getHeight();
            // Mirror case: with width 115, the left padding is 15 and the radius is 50, so the
            // shape spans x 15 to 115.
            float radius = (endCenterX - getPaddingLeft()) / 2;
            path.moveTo(endCenterX, 0.0F);
            path.quadTo(endCenterX, radius, endCenterX - radius, radius);
            path.quadTo(getPaddingLeft(), radius, getPaddingLeft(), 2 * radius);
            path.lineTo(getPaddingLeft(), bottom - 2 * radius);
            path.quadTo(getPaddingLeft(), bottom - radius, getPaddingLeft() + radius, bottom - radius);
            path.quadTo(endCenterX, bottom - radius, endCenterX, bottom);
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public final void setOrigin(boolean isOrigin) {
        this.origin = isOrigin;
        invalidate();
    }
}
