/*
 * Draws a horizontal size slider whose value runs from 50 to 300, mapped linearly between two
 * track ends inset by half the thumb width. Around that track it draws six tick dots, optional
 * lock icons at the remote-config free range limits, and a rounded label bubble above the thumb.
 * Dragging turns the touch x into progress, and setProgress turns progress back into thumbX; both
 * paths notify the listener, with buckets taken from getFontRangeInfo. onSizeChanged seeds the
 * value from stored preferences, and onDraw reads a first-time flag on every frame to choose the
 * bubble text. Track geometry is computed lazily on first use and then kept, so it reflects the
 * width seen at that moment.
 */
package com.obrinex.bigfont.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.withTranslation

import app.res.ColorIds
import app.res.DrawableIds
import app.res.StringIds

import com.obrinex.bigfont.model.remoteConfig.FreeSizeConfigModel

import util.PreferenceUtils
import util.RemoteConfigProvider

import org.koin.core.component.KoinComponent

import kotlin.math.max
import kotlin.math.min

class BigFontSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), KoinComponent {
    /**
     * Read lazily from remote config when the lock positions are first built; its min and max are
     * progress values placed on the track.
     */
    private val freeSizeConfig: FreeSizeConfigModel by lazy {
        RemoteConfigProvider.getFreeSizeConfig()
    }
    /**
     * Track stroke is tied to thumb height, e.g. a 60px thumb gives a 16px track; it is also the
     * dot diameter.
     */
    private val trackSize by lazy { thumbH / 3.75f }
    /**
     * Track ends sit half a thumb inside the padding so the thumb center can reach either end;
     * like every lazy value here, they are computed once and keep the width seen on first access.
     */
    private val startTrack by lazy { paddingStart + thumbW / 2f }
    private val endTrack by lazy { width - paddingEnd - thumbW / 2f }

    private val paintTrackUnSelect by lazy {
        Paint().apply {
            isAntiAlias = true
            color = context.getColor(ColorIds._B1C6F4)
            strokeWidth = trackSize
            strokeCap = Paint.Cap.ROUND
        }
    }
    private val paintTrackSelect by lazy {
        Paint().apply {
            isAntiAlias = true
            color = context.getColor(ColorIds._3158fe)
            strokeWidth = trackSize
            strokeCap = Paint.Cap.ROUND
        }
    }
    private val paintDots by lazy {
        Paint().apply {
            color = context.getColor(ColorIds._629FF8)
        }
    }

    /**
     * Kept within 50..300 by both setProgress and the drag mapping.
     */
    private var progress: Int = 0
    /**
     * Bounds start at the origin with intrinsic size; onDraw translates the canvas to place it.
     */
    private val thumbDrawable: Drawable? by lazy {
        AppCompatResources.getDrawable(context, DrawableIds.ic_thumb)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
    }
    /**
     * Horizontal pixel center of the thumb; the selected track, bubble and arrow all follow it.
     */
    private var thumbX = 50f

    /**
     * Locks get a fixed 16dp square rather than their intrinsic size, which getLockW reads back
     * from the bounds.
     */
    private val lockDrawable: Drawable? by lazy {
        AppCompatResources.getDrawable(context, DrawableIds.ic_lock)?.apply {
            val size = dpToPx(16f).toInt()
            setBounds(0, 0, size, size)
        }
    }

    /**
     * Set on ACTION_DOWN and cleared on up or cancel; moves and releases are ignored while it is
     * false.
     */
    private var dragging = false
    /**
     * Places a dot at every 50 from 50 to 300, six in all, with the same linear map as
     * setProgress, so 175 lands on the track midpoint.
     */
    private val dotsX by lazy { (50..300).filter { it % 50 == 0 }.map { (it - 50).toFloat() / (300 - 50) * (endTrack - startTrack) + startTrack } }
    /**
     * Each lock x is moved left by half the lock width to center the icon on its value; y is three
     * quarters of the distance down to the track center, taken from height on first use.
     */
    private val locksX by lazy {
        buildList {
            listOf(freeSizeConfig.min, freeSizeConfig.max).forEach { value ->
                val x = startTrack + (value - 50).toFloat() / (250) * (endTrack - startTrack)
                val y = ((height + trackSize) / 2) * 0.75f
                add(Pair(x - getLockW() / 2f, y))
            }
        }
    }
    private val paintText by lazy {
        Paint().apply {
            color = Color.WHITE
            textSize = dpToPx(20f)
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
        }
    }

    private val paintBubble by lazy {
        Paint().apply {
            color = Color.parseColor("#3158FE")
            isAntiAlias = true
        }
    }

    /**
     * Shown in the bubble only while the first-time flag is set; otherwise onDraw shows the
     * percentage.
     */
    private var label = context.getString(StringIds.slide_to_choose_size)
    /**
     * Last bucket text sent while dragging, so onFontRangeChanged fires only when the bucket
     * changes.
     */
    private var lastLabel: String? = null

    /**
     * Reused on each draw so the bubble shape is rebuilt in place.
     */
    private val bubbleRect = RectF()
    private val trianglePath = Path()

    private val baseHeightPx = dpToPx(30f)
    private var listener: FontSizeListener? = null
    private var drawLock = true

    /**
     * Read once when the view is built; a later change to the premium flag is not seen by this
     * instance.
     */
    private val isPremium = PreferenceUtils.getBoolean(
        context,
        "is_user_premium", false
    )

    /**
     * Describes the reading bucket a progress falls in, as text plus drawable and color resource
     * ids.
     */
    data class FontRangeInfo(
        val label: String,
        @DrawableRes val icon: Int,
        @ColorRes val textColor: Int
    )

    fun getProgress(): Int = progress

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Track line sits half a thumb plus 4dp above the bottom edge, so the thumb drawn centered
        // on it stays inside the view.
        val trackY = height - thumbH / 2f - dpToPx(4f)
        canvas.drawLine(startTrack, trackY, endTrack, trackY, paintTrackUnSelect)
        // Selected part is drawn over the unselected track from the start up to the thumb center.
        canvas.drawLine(startTrack, trackY, thumbX, trackY, paintTrackSelect)
        dotsX.forEach { x -> canvas.drawCircle(x, trackY, trackSize / 2f, paintDots) }
        // Locks are skipped entirely when turned off through setDrawLock, and are drawn only for
        // non-premium users.
        if (drawLock) {
            locksX.forEach { (x, y) ->
                canvas.withTranslation(x, y) {
                    if (!isPremium) {
                        lockDrawable?.draw(canvas)
                    }
                }
            }
        }

        val firstTime = PreferenceUtils.getInt(context, "key_open_customize_scr_first_time_", 0) == 1
        val fontSize = PreferenceUtils.getInt(context, "key_current_font_size", 0)
        // While the first-time flag equals 1 the bubble shows the label, otherwise the current
        // progress such as "175%".
        val text = if (firstTime) label else "$progress%"

        val paintText = Paint().apply {
            color = Color.WHITE
            this.textSize = dpToPx(20f)
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
        }

        val paintBubble = Paint().apply {
            color = Color.parseColor("#3158FE")
            isAntiAlias = true
        }


        val textW = paintText.measureText(text)
        val paddingH = dpToPx(16f)
        // Bubble grows with the text plus 16dp on each side; e.g. text 60px wide at density 2
        // gives 124px.
        val bubbleW = textW + paddingH * 2
        val bubbleH = dpToPx(36f)
        val thumbGap = dpToPx(8f)

        // Bubble bottom sits 8dp above the thumb top, and its top another 36dp higher.
        val totalBottom = trackY - thumbH / 2f - thumbGap
        val bubbleTop = totalBottom - bubbleH

        // Keep the bubble inside the view; the bounds are ordered so a narrow view cannot make coerceIn throw
        val halfW = bubbleW / 2f
        val edge = dpToPx(4f)
        val minCenter = halfW + edge
        val maxCenter = width - halfW - edge
        val centerX = thumbX.coerceIn(min(minCenter, maxCenter), max(minCenter, maxCenter))
        val left2 = centerX - halfW
        val right2 = halfW + centerX
        bubbleRect.set(left2, bubbleTop, right2, totalBottom)
        canvas.drawRoundRect(bubbleRect, dpToPx(6f), dpToPx(6f), paintBubble)

// Path tam giác
        val arrowRadius = dpToPx(6f) // bán kính đỉnh
        // Arrow tip follows the thumb but is pulled back to at least 10.5dp inside each bubble
        // edge, so its 6dp half base stays within the bubble width.
        val arrowInset = dpToPx(10.5f)
        var tipX = thumbX
        if (tipX < left2 + arrowInset) {
            tipX = left2 + arrowInset
        } else if (tipX > right2 - arrowInset) {
            tipX = right2 - arrowInset
        }
        // Downward triangle with its base on the bubble bottom and its tip 6dp below, filled with
        // the bubble paint so the two read as one shape.
        trianglePath.apply {
            val baseY = totalBottom
            val tipY = baseY + arrowRadius

            reset()
            moveTo(tipX - arrowRadius, baseY)
            lineTo(arrowRadius + tipX, baseY)
            lineTo(tipX, tipY)
            close()
        }

// Vẽ tam giác
        canvas.drawPath(trianglePath, paintBubble)

        // Baseline offset of a third of the text size roughly centers the glyphs vertically in the
        // bubble.
        canvas.drawText(text, centerX,
            bubbleTop + (bubbleH / 2f) + (paintText.textSize / 3f),
            paintText)

        // Thumb is centered on thumbX but clamped so it never draws past the left or right view
        // edge.
        val thumbLeft = (thumbX - thumbW / 2f).coerceIn(0f, (width - thumbW).toFloat())
        canvas.withTranslation(thumbLeft, trackY - thumbH / 2f) {
            thumbDrawable?.draw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height fits the thumb plus 60dp for the bubble and arrow above it, then defers to the
        // parent's spec; width keeps what the superclass measured.
        val h = (thumbH + dpToPx(60f) + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(measuredWidth, resolveSize(h, heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Seeds the value from the stored size (175 when unset), clamped to 50..300 so 400 becomes
        // 300; the two branches differ only in the label they leave.
        val firstTime = PreferenceUtils.getInt(context, "key_open_customize_scr_first_time_", 0) == 1
        val fontSize = PreferenceUtils.getInt(context, "key_current_font_size", 175)
        if (firstTime) {
            label = context.getString(StringIds.slide_to_choose_size)
            setProgress(fontSize.coerceIn(50, 300))
        } else {
            val size = fontSize.coerceIn(50, 300)
            label = "$size%"
            setProgress(size)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dragging = true
                // Returning true for the down event keeps later moves and the release coming to
                // this view.
                listener?.onStartTracking()
            }

            MotionEvent.ACTION_MOVE -> {
                if (!dragging) return true
                thumbX = event.x.coerceIn(paddingStart.toFloat(), (width - paddingEnd).toFloat())

                // Maps the clamped x linearly onto 50..300 and truncates; e.g. three quarters
                // along the track gives 50 + 187.5, which becomes 237.
                thumbX = event.x.coerceIn(startTrack, endTrack)
                progress = (50 + ((thumbX - startTrack) / (endTrack - startTrack) * (300 - 50)).toInt()).coerceIn(50, 300)
                label = "$progress%"
                listener?.onProgressChanged(progress)
                val rangeInfo = getFontRangeInfo(progress)
                // Range listener fires only when the bucket text changes, not on every move.
                if (rangeInfo.label != lastLabel) {
                    lastLabel = rangeInfo.label
                    listener?.onFontRangeChanged(rangeInfo)
                }
                invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A release without a preceding down in this view is not consumed.
                if (!dragging) return false
                dragging = false
                // A 100ms haptic pulse marks the release; VibrationEffect is used from API 26, the
                // older call below that.
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val effect = VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE)
                    vibrator.vibrate(effect)
                } else {
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(100)
                }
                listener?.onStopTracking()
                invalidate()
            }
        }
        return true
    }

    /**
     * Bounds start at 0, so right equals the lock width; 0 when the drawable is missing.
     */
    private fun getLockW() = lockDrawable?.bounds?.right ?: 0

    /**
     * Returns the thumb drawable's bounds shifted horizontally to the current thumb position, or
     * null if the drawable did not load; top and bottom stay as the drawable's own bounds.
     */
    fun getRectThumb(): Rect? {
        return thumbDrawable?.copyBounds()?.apply {
            set(
                (left + thumbX - thumbW / 2f).toInt(), top,
                (right + thumbX - thumbW / 2f).toInt(), bottom
            )
        }
    }

    /**
     * e.g. 16dp at density 2.0 gives 32px.
     */
    fun dpToPx(dp: Float): Float = dp * context.resources.displayMetrics.density
    /**
     * Redraw is needed because locks are only painted in onDraw.
     */
    fun setDrawLock(boolean: Boolean) {drawLock = boolean; invalidate()}
    fun setListener(listener: FontSizeListener?) {
        this.listener = listener
    }

    /**
     * Runs later on the UI message queue, so the value is applied after the caller returns; both
     * callbacks fire each time, even when value or bucket is unchanged, and lastLabel is not
     * touched here.
     */
    fun setProgress(value: Int) {
        post {
            progress = value.coerceIn(50, 300)
            // Inverse of the drag mapping; e.g. 300 puts the thumb on endTrack and 50 on
            // startTrack.
            thumbX = startTrack + (progress - 50) / 250f * (endTrack - startTrack)
            listener?.onProgressChanged(progress)
            listener?.onFontRangeChanged(getFontRangeInfo(progress))
            invalidate()
        }
    }

    /**
     * Both fall back to 0 when the thumb drawable is missing, which removes the track inset and
     * thumb sizing.
     */
    private val thumbH: Int get() = thumbDrawable?.intrinsicHeight ?: 0
    private val thumbW: Int get() = thumbDrawable?.intrinsicWidth ?: 0

    /**
     * Input is clamped first, so 30 reports the hard-for-reading bucket and 400 the large one;
     * bucket edges are inclusive, e.g. 110 is normal and 111 is comfort.
     */
    fun getFontRangeInfo(
        progress: Int
    ): FontRangeInfo {
        return when (progress.coerceIn(50, 300)) {
            in 50..90               ->
                FontRangeInfo(
                    context.getString(StringIds.hard_for_reading),
                    DrawableIds.ic_hard_for_reading,
                    ColorIds.CE2227
                )
            in 91..110              ->
                FontRangeInfo(
                    context.getString(StringIds.normal),
                    DrawableIds.ic_normal,
                    ColorIds._020617
                )
            in 111..160             ->
                FontRangeInfo(
                    context.getString(StringIds.comfort_for_reading),
                    DrawableIds.ic_comfort_for_reading,
                    ColorIds._081F5D
                )
            in 161..220             ->
                FontRangeInfo(
                    context.getString(StringIds.clear_for_reading),
                    DrawableIds.ic_clear_for_reading,
                    ColorIds._0064F0
                )
            in 221..300             ->
                FontRangeInfo(
                    context.getString(StringIds.large_for_reading),
                    DrawableIds.ic_large_for_reading,
                    ColorIds._00884C
                )
            else ->
                FontRangeInfo(
                    "",
                    DrawableIds.ic_clear_for_reading,
                    ColorIds._0064F0
                )
        }
    }


    /**
     * Open class with empty defaults so a caller overrides only the callbacks it needs.
     */
    open class FontSizeListener {
        open fun onProgressChanged(progress: Int) {}
        open fun onFontRangeChanged(fontRangeInfo: FontRangeInfo) {}
        open fun onStartTracking() {}
        open fun onStopTracking() {}
    }
}
