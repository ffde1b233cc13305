/*
 * Abstract floating-ad frame layout that opens the ad's link when tapped. Every touch goes to a
 * lazily created GestureDetector whose listener reads floatAdsResponse at tap time, so the most
 * recently set link is the one opened. The bounds properties are recomputed on each read from the
 * parent's size minus its padding. rootSize comes from the display.
 */
package com.obrinex.ads.floatad.view

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import ecoads.ViewIds

import kotlin.math.min

import listeners.FloatAdListener

import ads.offline.OfflineAd2 as OfflineAd

import responses.FloatAdsResponse

import utils.AndroidUtils

abstract class ResourceAdView(context: Context, attributeSet: AttributeSet?)
    : FrameLayout(context, attributeSet) {

    var floatAdsResponse: FloatAdsResponse? = null
    private val displayMode: Int = 3
    open class Callback
    val callback: Callback by lazy { object : Callback() {} }
    private val nullCallback: FloatAdListener? get() = null

    var offlineAd: OfflineAd? = null

    /**
     * Height available inside the parent. It is 0 when the parent isn't a View, for example before
     * the view is attached.
     */
    private val rootHeight: Int
        get() = (parent as? View)?.let {
            it.height - it.paddingTop - it.paddingBottom
        } ?: 0

    /**
     * Largest left offset that keeps this view inside the parent, e.g. root 1080 and width 300
     * give 780. It is negative when the view is wider than that space.
     */
    private val maxX: Float
        get() = (rootWidth - width).toFloat()

    private val maxY: Float
        get() = (rootHeight - height).toFloat()


    /**
     * The smaller screen side, so the value is the same in either orientation, e.g. 1080x2400
     * gives 1080.
     */
    val rootSize: Int
        get() {
            val displayMetrics = DisplayMetrics()
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(displayMetrics)
            val w = displayMetrics.widthPixels
            val h = displayMetrics.heightPixels
            return min(h, w)
        }

    private val rootWidth: Int
        get() = (parent as? View)?.let {
            it.width - it.paddingStart - it.paddingEnd
        } ?: 0


    /**
     * Looked up on first access and then cached, so the child with this id must exist by then.
     */
    private val tvAd by lazy {
        findViewById<TextView>(ViewIds.tvAd)
    }

    private val cvClose by lazy {
        findViewById<CardView>(ViewIds.cvClose)
    }

    private val ivClose by lazy {
        findViewById<ImageView>(ViewIds.ivClose)
    }

    private val gestureDetector by lazy {
        GestureDetector(context, AdTapListener(this,context))
    }


    private class AdTapListener(
        private val view: ResourceAdView,
        private val context: Context,
    ) : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // When there is no response or no link, a tap opens nothing.
            view.floatAdsResponse?.link?.let { url ->
                AndroidUtils.openUrl(context, url)
            }
            view.nullCallback
            return super.onSingleTapUp(e)
        }

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            gestureDetector.onTouchEvent(it)
        }

        // Returning true claims the gesture, so the later move and up events keep arriving and the
        // detector can recognise the tap.
        return true
    }
}
