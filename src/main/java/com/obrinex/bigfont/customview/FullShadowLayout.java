/*
 * Draws a rounded, filled shape with a soft shadow and optional per-side border lines behind the
 * children of a linear layout. The constructor reads sizes and colors from XML over built-in
 * defaults, then grows the padding by the shadow size so that children stay inside the shadow.
 * onSizeChanged insets the shape rectangle by that same size and rebuilds the outline path.
 * dispatchDraw paints the fill, shadow and borders from that path and rectangle before the
 * children. The setters only store values, so corner changes reach the path at the next size
 * change.
 */
package com.obrinex.bigfont.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.jvm.internal.Intrinsics;

import app.res.StyleableIds;

public final class FullShadowLayout extends LinearLayoutCompat {
   public int borderColor;
   public float borderTopWidth;
   public float cornerBottomLeft;
   public float cornerBottomRight;
   public float cornerTopLeft;
   public float cornerTopRight;
   public int fillColor;
   public final Paint fillPaint;
   public float shadowBlur;
   public int shadowColor;
   public float borderBottomWidth;
   public float borderLeftWidth;
   public float borderRightWidth;
   public final Path outlinePath;
   public final RectF shapeBounds;
   public final Paint borderPaint;

   public FullShadowLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      // Defaults are converted to pixels first because getDimension returns pixels and falls back
      // to them; e.g. 28 dp at density 2.0 gives 56 px.
      this.cornerTopLeft = this.dpToPx(28.0F);
      this.cornerTopRight = this.dpToPx(28.0F);
      this.cornerBottomLeft = this.dpToPx(0.0F);
      this.cornerBottomRight = this.dpToPx(0.0F);
      this.borderTopWidth = this.dpToPx(0.2F);
      this.borderBottomWidth = this.dpToPx(0.2F);
      this.borderLeftWidth = this.dpToPx(0.2F);
      this.borderRightWidth = this.dpToPx(0.2F);
      this.borderColor = 419430400;
      this.shadowBlur = this.dpToPx(8.0F);
      this.shadowColor = 855638016;
      this.fillColor = -1;
      this.fillPaint = new Paint(1);
      this.borderPaint = new Paint(1);
      this.shapeBounds = new RectF();
      this.outlinePath = new Path();
      this.setLayerType(1, (Paint)null);
      // Without this, a layout with no background would skip its own draw pass and the fill would
      // never be painted.
      this.setWillNotDraw(false);
      TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.FullShadowLayout);
      this.cornerTopLeft = typedArray.getDimension(StyleableIds.FullShadowLayout_fsl_cornerTopLeft, this.cornerTopLeft);
      this.cornerTopRight = typedArray.getDimension(StyleableIds.FullShadowLayout_fsl_cornerTopRight, this.cornerTopRight);
      this.cornerBottomLeft = typedArray.getDimension(StyleableIds.FullShadowLayout_fsl_cornerBottomLeft, this.cornerBottomLeft);
      this.cornerBottomRight = typedArray.getDimension(StyleableIds.FullShadowLayout_fsl_cornerBottomRight, this.cornerBottomRight);
      this.borderTopWidth = typedArray.getDimension(StyleableIds.FullShadowLayout_fsl_borderTopWidth, this.borderTopWidth);
      this.borderBottomWidth = typedArray.getDimension(StyleableIds.FullShadowLayout_fsl_borderBottomWidth, this.borderBottomWidth);
      this.borderLeftWidth = typedArray.getDimension(StyleableIds.FullShadowLayout_fsl_borderLeftWidth, this.borderLeftWidth);
      this.borderRightWidth = typedArray.getDimension(StyleableIds.FullShadowLayout_fsl_borderRightWidth, this.borderRightWidth);
      this.borderColor = typedArray.getColor(StyleableIds.FullShadowLayout_fsl_borderColor, this.borderColor);
      this.shadowBlur = typedArray.getDimension(StyleableIds.FullShadowLayout_fsl_shadowBlur, this.shadowBlur);
      this.shadowColor = typedArray.getColor(StyleableIds.FullShadowLayout_fsl_shadowColor, this.shadowColor);
      this.fillColor = typedArray.getColor(StyleableIds.FullShadowLayout_fsl_fillColor, this.fillColor);
      // Recycled only after the last read; the TypedArray must not be touched after this.
      typedArray.recycle();
      // Truncates to whole pixels: a 16.8 px blur adds 16 px to each side, on top of any padding
      // set in XML.
      int padding = (int)this.shadowBlur;
      this.setPadding(this.getPaddingLeft() + padding, this.getPaddingTop() + padding, this.getPaddingRight() + padding, this.getPaddingBottom() + padding);
      // Lets children draw into the padding band instead of being clipped at its edge.
      this.setClipToPadding(false);
   }

   public final float dpToPx(float dp) {
      // Multiplies by the screen density factor; e.g. 0.2 dp at density 3.0 is 0.6 px.
      return dp * this.getResources().getDisplayMetrics().density;
   }

   public final void updateOutlinePath() {
      this.outlinePath.reset();
      float topLeft = this.cornerTopLeft;
      float topRight = this.cornerTopRight;
      float bottomRight = this.cornerBottomRight;
      float bottomLeft = this.cornerBottomLeft;
      // addRoundRect takes an x and a y radius per corner in the order top-left, top-right,
      // bottom-right, bottom-left, and repeating each value gives circular corners.
      float[] radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
      this.outlinePath.addRoundRect(this.shapeBounds, radii, Path.Direction.CW);
   }

   @Override
   public void dispatchDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      // The paints are reloaded from the fields on every draw, so setter changes show at the next
      // redraw.
      this.fillPaint.setColor(this.fillColor);
      // A zero offset spreads the shadow evenly on every side, which is why both the padding and
      // the bounds inset use shadowBlur on all four edges.
      this.fillPaint.setShadowLayer(this.shadowBlur, 0.0F, 0.0F, this.shadowColor);
      // Until the first onSizeChanged the path is empty and no fill is drawn.
      canvas.drawPath(this.outlinePath, this.fillPaint);
      this.borderPaint.setStyle(Paint.Style.STROKE);
      this.borderPaint.setColor(this.borderColor);
      // Each border is a straight line along one edge of shapeBounds, so it does not follow the
      // rounded corners, and a width of 0 or less skips that side.
      if (this.borderTopWidth > 0.0F) {
         this.borderPaint.setStrokeWidth(this.borderTopWidth);
         RectF topBounds = this.shapeBounds;
         canvas.drawLine(topBounds.left, topBounds.top, topBounds.right, topBounds.top, this.borderPaint);
      }

      if (this.borderBottomWidth > 0.0F) {
         this.borderPaint.setStrokeWidth(this.borderBottomWidth);
         RectF bottomBounds = this.shapeBounds;
         canvas.drawLine(bottomBounds.left, bottomBounds.bottom, bottomBounds.right, bottomBounds.bottom, this.borderPaint);
      }

      if (this.borderLeftWidth > 0.0F) {
         this.borderPaint.setStrokeWidth(this.borderLeftWidth);
         RectF leftBounds = this.shapeBounds;
         canvas.drawLine(leftBounds.left, leftBounds.top, leftBounds.left, leftBounds.bottom, this.borderPaint);
      }

      if (this.borderRightWidth > 0.0F) {
         this.borderPaint.setStrokeWidth(this.borderRightWidth);
         RectF rightBounds = this.shapeBounds;
         canvas.drawLine(rightBounds.right, rightBounds.top, rightBounds.right, rightBounds.bottom, this.borderPaint);
      }

      // Called last so the children are painted over the fill and the borders.
      super.dispatchDraw(canvas);
   }

   public final float getBorderBottomWidth() {
      return this.borderBottomWidth;
   }

   public final int getBorderColor() {
      return this.borderColor;
   }

   public final float getBorderLeftWidth() {
      return this.borderLeftWidth;
   }

   public final float getBorderRightWidth() {
      return this.borderRightWidth;
   }

   public final float getBorderTopWidth() {
      return this.borderTopWidth;
   }

   public final float getCornerBottomLeft() {
      return this.cornerBottomLeft;
   }

   public final float getCornerBottomRight() {
      return this.cornerBottomRight;
   }

   public final float getCornerTopLeft() {
      return this.cornerTopLeft;
   }

   public final float getCornerTopRight() {
      return this.cornerTopRight;
   }

   public final int getFillColor() {
      return this.fillColor;
   }

   public final float getShadowBlur() {
      return this.shadowBlur;
   }

   public final int getShadowColor() {
      return this.shadowColor;
   }

   @Override
   public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      super.onSizeChanged(width, height, oldWidth, oldHeight);
      // Insets the shape by shadowBlur on each side; e.g. 400x200 px with a 16 px blur gives
      // bounds from (16,16) to (384,184).
      this.shapeBounds.set(this.shadowBlur, this.shadowBlur, (float)width - this.shadowBlur, (float)height - this.shadowBlur);
      this.updateOutlinePath();
   }

   public final void setBorderBottomWidth(float borderBottomWidth) {
      this.borderBottomWidth = borderBottomWidth;
   }

   public final void setBorderColor(int borderColor) {
      this.borderColor = borderColor;
   }

   public final void setBorderLeftWidth(float borderLeftWidth) {
      this.borderLeftWidth = borderLeftWidth;
   }

   public final void setBorderRightWidth(float borderRightWidth) {
      this.borderRightWidth = borderRightWidth;
   }

   public final void setBorderTopWidth(float borderTopWidth) {
      this.borderTopWidth = borderTopWidth;
   }

   public final void setCornerBottomLeft(float cornerBottomLeft) {
      this.cornerBottomLeft = cornerBottomLeft;
   }

   public final void setCornerBottomRight(float cornerBottomRight) {
      this.cornerBottomRight = cornerBottomRight;
   }

   /**
    * Stores the radius only; the path keeps the old radius until onSizeChanged calls
    * updateOutlinePath.
    */
   public final void setCornerTopLeft(float cornerTopLeft) {
      this.cornerTopLeft = cornerTopLeft;
   }

   public final void setCornerTopRight(float cornerTopRight) {
      this.cornerTopRight = cornerTopRight;
   }

   public final void setFillColor(int fillColor) {
      this.fillColor = fillColor;
   }

   public final void setShadowBlur(float shadowBlur) {
      // Changes the shadow paint at the next draw; the padding keeps the constructor's value, and
      // the bounds inset changes only at the next onSizeChanged.
      this.shadowBlur = shadowBlur;
   }

   public final void setShadowColor(int shadowColor) {
      this.shadowColor = shadowColor;
   }
}
