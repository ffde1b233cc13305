/*
 * Material shape drawable that leaves its stroke out inside a cutout rectangle kept in its
 * ShapeState. Every factory returns a ClipCutoutDrawable, which clips that rectangle out before
 * drawing the stroke. setRect changes the rectangle and redraws, and an empty rectangle draws the
 * full stroke.
 */
package app.textfield;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class CutoutShapeDrawable extends MaterialShapeDrawable {

    public ShapeState shapeState;

    public static final class ShapeState extends MaterialShapeDrawable.MaterialShapeDrawableState {

        public final RectF bounds;

        public ShapeState(ShapeAppearanceModel shapeAppearanceModel, RectF rectF) {
            super(shapeAppearanceModel, null);
            this.bounds = rectF;
        }

        public ShapeState(ShapeState shapeState) {
            super(shapeState);
            // The copy keeps the same RectF instance, so drawables built from this state, or
            // copied from it, share one cutout rectangle.
            this.bounds = shapeState.bounds;
        }

        public static RectF getBounds(ShapeState shapeState) {
            return shapeState.bounds;
        }

        @Override
        public Drawable newDrawable() {
            CutoutShapeDrawable cutoutShapeDrawable = CutoutShapeDrawable.create(this);
            cutoutShapeDrawable.invalidateSelf();
            return cutoutShapeDrawable;
        }
    }

    public CutoutShapeDrawable(ShapeState shapeState) {
        super(shapeState);
        this.shapeState = shapeState;
    }

    public static CutoutShapeDrawable create(ShapeState shapeState) {
        return createFromState(shapeState);
    }

    public static CutoutShapeDrawable createWithShape(ShapeAppearanceModel shapeAppearanceModel) {
        if (shapeAppearanceModel == null) {
            shapeAppearanceModel = new ShapeAppearanceModel();
        }
        return createFromState(new ShapeState(shapeAppearanceModel, new RectF()));
    }

    public static CutoutShapeDrawable createFromState(ShapeState shapeState) {
        return new ClipCutoutDrawable(shapeState);
    }

    public boolean isEmptyRect() {
        // Returns true when the cutout has area, that is, when left < right and top < bottom.
        return !ShapeState.getBounds(this.shapeState).isEmpty();
    }

    public void resetRect() {
        // All zeros make the rectangle empty, so the full stroke is drawn again.
        setRect(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public void setRect(float f, float f2, float f3, float f4) {
        // Assigns and invalidates only when a coordinate differs, so setting the current rectangle
        // again causes no redraw.
        if (f != ShapeState.getBounds(this.shapeState).left || f2 != ShapeState.getBounds(this.shapeState).top || f3 != ShapeState.getBounds(this.shapeState).right || f4 != ShapeState.getBounds(this.shapeState).bottom) {
            ShapeState.getBounds(this.shapeState).set(f, f2, f3, f4);
            invalidateSelf();
        }
    }

    public void setRect(RectF rectF) {
        setRect(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    @Override
    public Drawable mutate() {
        this.shapeState = new ShapeState(this.shapeState);
        return this;
    }

    public static class ClipCutoutDrawable extends CutoutShapeDrawable {
        public ClipCutoutDrawable(ShapeState shapeState) {
            super(shapeState);
        }

        @Override
        public void drawStrokeShape(Canvas canvas) {
            // Example: bounds (10, 0, 40, 4) leave a 30 by 4 gap in the stroke. clipOutRect needs
            // API 26 or later, so older versions use clipRect with DIFFERENCE; save and restore
            // keep the clip from reaching later drawing.
            if (ShapeState.getBounds(this.shapeState).isEmpty()) {
                super.drawStrokeShape(canvas);
                return;
            }
            canvas.save();
            if (Build.VERSION.SDK_INT >= 26) {
                canvas.clipOutRect(ShapeState.getBounds(this.shapeState));
            } else {
                canvas.clipRect(ShapeState.getBounds(this.shapeState), Region.Op.DIFFERENCE);
            }
            super.drawStrokeShape(canvas);
            canvas.restore();
        }
    }
}
