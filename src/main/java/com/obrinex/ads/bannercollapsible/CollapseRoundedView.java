/*
 * Frame layout that clips its children to a path with rounded top corners (roundType 1) or rounded
 * bottom corners (roundType 2). The radius comes lazily from a dimension resource, and one lazily
 * created Path is reused. The path is rebuilt from the current width and height whenever the size
 * changes or the round type is set. dispatchDraw applies the clip before the children draw. A
 * roundType of 0 draws them unclipped.
 */
package com.obrinex.ads.bannercollapsible;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.sizes.SdpDimens;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CollapseRoundedView extends FrameLayout {
    public static final Companion Companion = new Companion(null);
    /**
     * Radius in pixels, read from the resource on first use, so the view needs its resources
     * available by then.
     */
    public final Lazy cornerRadiusLazy;
    public final Lazy pathLazy;
    public int roundType;

    public final int getRoundType() {
        return this.roundType;
    }

    public CollapseRoundedView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.cornerRadiusLazy = LazyKt.lazy(() -> (float) getResources().getDimensionPixelSize(SdpDimens._10sdp));
        this.pathLazy = LazyKt.lazy(() -> new Path());
        // 1 = LAYER_TYPE_SOFTWARE
        setLayerType(1, null);
    }

    private final float getCornerRadius() {
        return ((Number) this.cornerRadiusLazy.getValue()).floatValue();
    }

    public final Path getPath() {
        return (Path) this.pathLazy.getValue();
    }

    /**
     * Bottom-rounded outline. For example, width 300, height 100 and radius 20 put the
     * bottom-right arc in the box (260,60)-(300,100), sweeping 0° to 90°. The bottom-left arc sits
     * in (0,60)-(40,100), sweeping 90° to 180°. The left, top and right edges stay square.
     */
    public final void buildBottomRoundPath() {
        getPath().reset();
        getPath().moveTo(getWidth(), getHeight() - getCornerRadius());
        getPath().addArc(getWidth() - (getCornerRadius() * 2.0f), getHeight() - (getCornerRadius() * 2.0f), getWidth(), getHeight(), 0.0f, 90.0f);
        getPath().lineTo(getCornerRadius(), getHeight());
        getPath().addArc(0.0f, getHeight() - (getCornerRadius() * 2.0f), getCornerRadius() * 2.0f, getHeight(), 90.0f, 90.0f);
        getPath().lineTo(0.0f, 0.0f);
        getPath().lineTo(getWidth(), 0.0f);
        getPath().lineTo(getWidth(), getHeight() - getCornerRadius());
        getPath().close();
    }

    /**
     * Top-rounded outline. With radius 20, the top-left arc sits in (0,0)-(40,40) from 180°, and
     * the top-right arc sits in (w-40,0)-(w,40) from -90°, each sweeping 90°. The bottom edges
     * stay square.
     */
    public final void buildTopRoundPath() {
        getPath().reset();
        getPath().moveTo(0.0f, getCornerRadius());
        getPath().addArc(0.0f, 0.0f, getCornerRadius() * 2.0f, getCornerRadius() * 2.0f, 180.0f, 90.0f);
        getPath().lineTo(getWidth() - getCornerRadius(), 0.0f);
        getPath().addArc(getWidth() - (getCornerRadius() * 2.0f), 0.0f, getWidth(), getCornerRadius() * 2.0f, -90.0f, 90.0f);
        getPath().lineTo(getWidth(), getHeight());
        getPath().lineTo(0.0f, getHeight());
        getPath().lineTo(0.0f, getCornerRadius());
        getPath().close();
    }

    /**
     * Type 1 builds the top path, type 2 builds the bottom path, and any other value clears the
     * path.
     */
    public final void updatePath() {
        int i = this.roundType;
        if (i != 1) {
            if (i != 2) {
                getPath().reset();
                return;
            } else {
                buildBottomRoundPath();
                return;
            }
        }
        buildTopRoundPath();
    }

    /**
     * The rebuild is posted rather than done at once, so it runs on the UI thread after pending
     * work and reads the current size. invalidate then redraws with the new clip.
     */
    public final void setRoundType(int newRoundType) {
        this.roundType = newRoundType;
        final CollapseRoundedView collapseRoundedView = this;
        post(new Runnable() {
            @Override
            public final void run() {
                collapseRoundedView.updatePath();
                collapseRoundedView.invalidate();
            }
        });
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // With roundType 0 the path is ignored and children draw unclipped.
        if (this.roundType != 0) {
            canvas.clipPath(getPath());
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath();
        invalidate();
    }

    /**
     * Holds no state or members beyond its constructors.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
