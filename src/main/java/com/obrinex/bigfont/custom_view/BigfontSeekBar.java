/*
 * Draws a custom horizontal seek bar with an unselected track, a selected segment up to thumbX,
 * dots, optional lock drawables and a thumb drawable. All geometry and paints come from lazy
 * initializers in the seekbar package and are computed on first use. Touch down and move move the
 * thumb and map its x position to a progress value from 50 to 300, notifying the SeekListener.
 * setProgress performs the inverse mapping later on the UI thread. The static read methods expose
 * the private getters as static functions.
 */
package com.obrinex.bigfont.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import seekbar.DotPaintInitializer;
import seekbar.DotsXInitializer;
import seekbar.EndTrackInitializer;
import seekbar.LockDrawableInitializer;
import seekbar.LocksXInitializer;
import seekbar.SelectedPaintInitializer;
import seekbar.StartTrackInitializer;
import seekbar.ThumbDrawableInitializer;
import seekbar.TrackSizeInitializer;
import seekbar.UnselectedPaintInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class BigfontSeekBar extends View {
    public final Lazy lockDrawable;
    public final Lazy startTrack;
    public final Lazy endTrack;
    public final Lazy dotsX;
    public final Lazy locksX;
    public final Lazy selectedPaint;
    public final Lazy thumbDrawable;
    public final Lazy trackSize;
    public final Lazy dotPaint;
    public final Lazy unselectedPaint;
    /**
     * X coordinate in view pixels where the selected segment ends and the thumb is centred. It
     * starts at 50 until a touch or setProgress changes it.
     */
    public float thumbX;
    /**
     * Stays 0 until the first touch or setProgress, and both of those paths clamp it to the range
     * 50 to 300.
     */
    public int progress;
    public SeekListener listener;
    public boolean drawLock = true;

    /**
     * Both default methods throw a NullPointerException, so a listener passed to setListener has
     * to override both.
     */
    public static class SeekListener {
        public void onProgressChanged(int progress) {
            throw null;
        }

        public void onTouchDown() {
            throw null;
        }
    }

    public BigfontSeekBar(Context context, AttributeSet attributeSet) {
        // The initializers are only wrapped in Lazy here; none of them runs until onDraw,
        // onMeasure or a touch first needs its value.
        super(context, attributeSet, 0);
        trackSize = LazyKt.lazy(new TrackSizeInitializer(this));
        dotPaint = LazyKt.lazy(DotPaintInitializer.INSTANCE);
        unselectedPaint = LazyKt.lazy(new UnselectedPaintInitializer(this));
        selectedPaint = LazyKt.lazy(new SelectedPaintInitializer(this));
        thumbX = 50.0F;
        lockDrawable = LazyKt.lazy(new LockDrawableInitializer(context, this));
        thumbDrawable = LazyKt.lazy(new ThumbDrawableInitializer(context));
        startTrack = LazyKt.lazy(new StartTrackInitializer(this));
        endTrack = LazyKt.lazy(new EndTrackInitializer(this));
        dotsX = LazyKt.lazy(new DotsXInitializer(this));
        locksX = LazyKt.lazy(new LocksXInitializer(this));
    }

    private final List<Float> getDotsX() {
        return (List) this.dotsX.getValue();
    }

    private final float getETrack() {
        return ((Number) this.endTrack.getValue()).floatValue();
    }

    private final Drawable getLock() {
        return (Drawable) this.lockDrawable.getValue();
    }

    /**
     * Uses bounds.right as the width, so it equals the real width only when the bounds start at 0.
     * It returns 0 when there is no lock drawable.
     */
    private final int getLockW() {
        Rect bounds;
        Drawable lock = getLock();
        if (lock == null || (bounds = lock.getBounds()) == null) {
            return 0;
        }
        return bounds.right;
    }

    private final List<Pair<Float, Float>> getLocksX() {
        return (List) this.locksX.getValue();
    }

    private final Paint getPaintDots() {
        return (Paint) this.dotPaint.getValue();
    }

    private final Paint getPaintTrackSelect() {
        return (Paint) this.selectedPaint.getValue();
    }

    private final Paint getPaintTrackUnSelect() {
        return (Paint) this.unselectedPaint.getValue();
    }

    private final float getSTrack() {
        return ((Number) this.startTrack.getValue()).floatValue();
    }

    private final Drawable getThumb() {
        return (Drawable) this.thumbDrawable.getValue();
    }

    /**
     * Intrinsic height of the thumb, or 0 when there is no thumb drawable; getThumbW below follows
     * the same rule for width.
     */
    private final int getThumbH() {
        int height;
        Drawable thumb = getThumb();
        if (thumb != null) {
            height = thumb.getIntrinsicHeight();
        } else {
            height = 0;
        }
        return height;
    }

    private final int getThumbW() {
        int width;
        Drawable thumb = getThumb();
        if (thumb != null) {
            width = thumb.getIntrinsicWidth();
        } else {
            width = 0;
        }
        return width;
    }

    private final float getTrackSize() {
        return ((Number) this.trackSize.getValue()).floatValue();
    }

    /**
     * Works on a copy of the thumb bounds shifted by thumbX minus half the thumb width. For
     * example, bounds 0..40 with thumbX 100 become 80..120. Returns null when there is no thumb.
     */
    public final Rect getRectThumb() {
        Drawable thumb = getThumb();
        Rect rect = null;
        if (thumb == null || (rect = thumb.copyBounds()) == null) {
            return null;
        }
        float thumbW = getThumbW();
        rect.set((int) ((rect.left + this.thumbX) - (thumbW / 2.0f)), rect.top, (int) ((rect.right + this.thumbX) - (thumbW / 2.0f)), rect.bottom);
        return rect;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float height = getHeight() / 2.0f;
        // The full unselected track is drawn first, and the selected segment from the track start
        // to thumbX is drawn over it.
        canvas.drawLine(getSTrack(), height, getETrack(), height, getPaintTrackUnSelect());
        canvas.drawLine(getSTrack(), height, this.thumbX, height, getPaintTrackSelect());
        List<Float> dotsX = getDotsX();
        for (Number number : dotsX) {
            // Each dot is a circle whose diameter equals trackSize, centred on the track line.
            canvas.drawCircle(number.floatValue(), height, getTrackSize() / 2.0f, getPaintDots());
        }
        if (this.drawLock) {
            Iterator<Pair<Float, Float>> it = getLocksX().iterator();
            while (it.hasNext()) {
                Pair<Float, Float> next = it.next();
                float floatValue = next.getFirst().floatValue();
                float floatValue2 = next.getSecond().floatValue();
                // Each lock gets its own save, translate and restore, so the offsets do not add up
                // from one lock to the next.
                int save = canvas.save();
                canvas.translate(floatValue, floatValue2);
                try {
                    Drawable lock = getLock();
                    if (lock != null) {
                        lock.draw(canvas);
                    }
                } finally {
                    canvas.restoreToCount(save);
                }
            }
        }
        // The thumb's left edge is thumbX minus half the thumb height (integer division), kept
        // within 0 and width minus thumb width. For example, width 500, thumb 40 by 40 and thumbX
        // 490 give 470, clamped to 460. If the view is narrower than the thumb, that range is
        // empty and coerceIn throws.
        float thumbLeft = RangesKt.coerceIn(this.thumbX - (getThumbH() / 2), 0.0f, getWidth() - getThumbW());
        int save2 = canvas.save();
        canvas.translate(thumbLeft, 0.0f);
        try {
            Drawable thumb = getThumb();
            if (thumb != null) {
                thumb.draw(canvas);
            }
        } finally {
            canvas.restoreToCount(save2);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured width is kept, and the height becomes the thumb height plus vertical
        // padding, resolved against the parent's constraint.
        setMeasuredDimension(getMeasuredWidth(), View.resolveSize(getPaddingBottom() + getThumbH() + getPaddingTop(), heightMeasureSpec));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.getAction() == 0) {
            SeekListener seekListener = this.listener;
            if (seekListener != null) {
                seekListener.onTouchDown();
            }
        }
        int action = event.getAction();
        // Only actions 0 and 2 move the thumb; any other action goes to the default View handling.
        if (action != 0 && action != 2) {
            return super.onTouchEvent(event);
        }
        // The thumb is clamped to the padded area, not to the track ends; the progress clamp deals
        // with positions beyond the track.
        this.thumbX = RangesKt.coerceIn(event.getX(), getPaddingStart(), getWidth() - getPaddingEnd());
        // Maps the thumb position on the track to a progress between 50 and 300
        int newProgress = RangesKt.coerceIn((int) ((this.thumbX - getSTrack()) / (getETrack() - getSTrack()) * 250 + 50), 50, 300);
        // Worked example of the mapping: with sTrack 50, eTrack 550 and thumbX 300, the fraction
        // is 250/500, giving 0.5 times 250 plus 50, which is 175.
        this.progress = newProgress;
        SeekListener seekListener2 = this.listener;
        if (seekListener2 != null) {
            seekListener2.onProgressChanged(newProgress);
        }
        invalidate();
        // Returning true consumes the gesture, so the later move events keep arriving here.
        return true;
    }

    public static final float readETrack(BigfontSeekBar bigfontSeekBar) {
        return bigfontSeekBar.getETrack();
    }

    public static final int readLockW(BigfontSeekBar bigfontSeekBar) {
        return bigfontSeekBar.getLockW();
    }

    public static final float readSTrack(BigfontSeekBar bigfontSeekBar) {
        return bigfontSeekBar.getSTrack();
    }

    public static final int readThumbH(BigfontSeekBar bigfontSeekBar) {
        return bigfontSeekBar.getThumbH();
    }

    public static final int readThumbW(BigfontSeekBar bigfontSeekBar) {
        return bigfontSeekBar.getThumbW();
    }

    public static final float readTrackSize(BigfontSeekBar bigfontSeekBar) {
        return bigfontSeekBar.getTrackSize();
    }

    public final void setDrawLock(boolean drawLock) {
        this.drawLock = drawLock;
        // Redraws so that toggling the locks takes effect right away.
        invalidate();
    }

    public final void setListener(SeekListener seekListener) {
        Intrinsics.checkNotNullParameter(seekListener, "listener");
        this.listener = seekListener;
    }

    public final void setProgress(int progress) {
        // Runs later on the UI thread, so reading progress right after this call still returns the
        // old value.
        post(new Runnable() {
            @Override
            public final void run() {
                BigfontSeekBar.updateProgress(BigfontSeekBar.this, progress);
            }
        });
    }

    /**
     * Inverse of the touch mapping: 175 gives fraction 0.5 and puts thumbX midway between sTrack
     * and eTrack. An input of 20 is clamped to 50, which puts the thumb at sTrack.
     */
    public static void updateProgress(BigfontSeekBar bigfontSeekBar, int i) {
        Intrinsics.checkNotNullParameter(bigfontSeekBar, "this$0");
        int clamped = RangesKt.coerceIn(i, 50, 300);
        bigfontSeekBar.progress = clamped;
        float sTrack = bigfontSeekBar.getSTrack();
        float eTrack = bigfontSeekBar.getETrack();
        float fraction = (clamped - 50) / 250.0f;
        bigfontSeekBar.thumbX = ((eTrack - bigfontSeekBar.getSTrack()) * fraction) + sTrack;
        bigfontSeekBar.invalidate();
    }
}
