/*
 * Centred linear layout that hosts a banner ad driven by a BannerAdManager passed in by the
 * caller. When the config is disabled, loadBanner hides the view. Otherwise it records the
 * manager, sets its ad unit and refresh interval, and sizes the height by banner type. It then
 * defers the matching show call to a one-shot pre-draw listener, so the ad loads after the new
 * height is laid out. releaseBanner resets that manager and drops the reference.
 */
package com.obrinex.bigfont.ads.banner.admob

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.OneShotPreDrawListener

import ads.banner.BannerAdManager

import com.obrinex.bigfont.model.ads.BannerAdConfig
import com.obrinex.bigfont.model.ads.BannerAdType

import app.res.DrawableIds

import extensions.gone

import androidx.appcompat.app.AppCompatActivity

import app.sizes.SdpDimens

class CustomBanner
constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {

    // Manager from the last enabled loadBanner. It stays null when loading was skipped.
    var bannerToDestroy: BannerAdManager? = null

    init {
        setGravity(Gravity.CENTER)
        setBackgroundResource(DrawableIds.shape_drawable_ads)
    }

    // Safely release any previously attached banner ad
    fun releaseBanner() {
        bannerToDestroy?.reset()
        bannerToDestroy = null
    }

    fun loadBanner(
        activity: AppCompatActivity,
        config: BannerAdConfig,
        defaultId: String,
        admobBanner: BannerAdManager
    ) {
        if (!config.enable) {
            gone()
            return
        }

        // Stored before any show call, so releaseBanner can reset this manager even if no ad has
        // loaded.
        bannerToDestroy = admobBanner

        val type = BannerAdType.fromValue(config.bannerAdType)

        // Any type other than INLINE or COLLAPSIBLE falls to the else branch and shows an adaptive
        // banner.
        when (type) {
            BannerAdType.INLINE -> {
                val percent = config.screenPercent
                // A positive percent is taken of the screen height, e.g. 15 of 2400 px gives 360
                // px. Otherwise heightSdp, defaulting to 100, is scaled by the pixel size of one
                // sdp.
                val heightPx = if (percent != null && percent > 0) {
                    val displayMetrics = resources.displayMetrics
                    val screenHeight = displayMetrics.heightPixels
                    (percent * screenHeight) / 100
                } else {
                    // One sdp in pixels, taken from the 100sdp dimension. For example, if 100sdp
                    // is 300 px, heightSdp 50 gives 150 px.
                    val scaleFactor = resources.getDimension(SdpDimens._100sdp) / 100f
                    val heightSdp = config.heightSdp ?: 100
                    (scaleFactor * heightSdp).toInt()
                }

                // A missing or empty ad unit id falls back to defaultId.
                admobBanner.setAdUnitId(
                    config.adUnitId?.ifEmpty { defaultId }
                        ?: defaultId
                )
                admobBanner.setRefreshSeconds(config.intervalSeconds)

                // The cast throws if the view has no layout params yet. Reassigning layoutParams
                // below requests a layout with the new height.
                val params = layoutParams as ViewGroup.LayoutParams
                params.height = heightPx
                // Runs once, just before the next draw, after the height change is applied.
                OneShotPreDrawListener.add(this, InlineLoader(this, admobBanner, activity, this))
                layoutParams = params
            }

            BannerAdType.COLLAPSIBLE -> {
                admobBanner.setAdUnitId(
                    config.adUnitId?.ifEmpty { defaultId }
                        ?: defaultId
                )
                admobBanner.setRefreshSeconds(config.intervalSeconds)

                val params = layoutParams as ViewGroup.LayoutParams
                // Collapsible and default banners share a fixed 52sdp height.
                params.height = resources.getDimension(SdpDimens._52sdp).toInt()
                OneShotPreDrawListener.add(this, CollapsibleLoader(this, admobBanner, activity, this))
                layoutParams = params

            }

            else -> {
                admobBanner.setAdUnitId(
                    config.adUnitId?.ifEmpty { defaultId }
                        ?: defaultId
                )
                admobBanner.setRefreshSeconds(config.intervalSeconds)

                val params = layoutParams as ViewGroup.LayoutParams
                params.height = resources.getDimension(SdpDimens._52sdp).toInt()
                OneShotPreDrawListener.add(this, DefaultLoader(this, admobBanner, activity, this))
                layoutParams = params
            }
        }
    }

    // Each loader is a Runnable for OneShotPreDrawListener that calls one show method on the
    // manager with this banner as the container.
    private class InlineLoader(
        private val view: View,
        private val admobBanner: BannerAdManager,
        private val activity: AppCompatActivity,
        private val banner: CustomBanner
    ) : Runnable {
        override fun run() {
            admobBanner.showInline(activity, banner)
        }
    }

    // Shows the collapsible format once the 52sdp height is in place.
    private class CollapsibleLoader(
        private val view: View,
        private val admobBanner: BannerAdManager,
        private val activity: AppCompatActivity,
        private val banner: CustomBanner
    ) : Runnable {
        override fun run() {
            admobBanner.showCollapsible(activity, banner)
        }
    }

    // Used for every type that is neither inline nor collapsible.
    private class DefaultLoader(
        private val view: View,
        private val admobBanner: BannerAdManager,
        private val activity: AppCompatActivity,
        private val banner: CustomBanner
    ) : Runnable {
        override fun run() {
            admobBanner.showAdaptive(activity, banner)
        }
    }
}
