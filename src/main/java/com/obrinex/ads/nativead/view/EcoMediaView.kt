/*
 * Frame layout that hosts native ad media and frees its player when it is detached or given a new
 * ad. setNativeAd releases the player at once. It then clears the view references on an IO
 * coroutine and posts back to the view's thread to remove all children.
 */
package com.obrinex.ads.nativead.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.media3.ui.PlayerView

import androidx.media3.common.Player

import ecoads.ViewIds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import nativeads.NativeAd

import kotlinx.coroutines.Dispatchers

class EcoMediaView constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    init {
        // Fixed id set at construction, so lookups by ViewIds.mediaViewNative find this view.
        id = ViewIds.mediaViewNative
    }

    private var player: Player? = null
    private var playerView: PlayerView? = null
    private var iconView: AppCompatImageView? = null
    private var progressBar: ProgressBar? = null
    private var imageView: AppCompatImageView? = null
    private var closeView: AppCompatImageView? = null
    private var loading = false

    /**
     * Releases the player and detaches it from the PlayerView.
     */
    fun releasePlayer() {
        player?.release()
        // Detach before dropping the reference so the PlayerView stops holding the released
        // player.
        playerView?.player = null
        playerView = null
    }

    override fun onDetachedFromWindow() {
        // Release before super so the player is freed whenever the view leaves the window.
        releasePlayer()
        super.onDetachedFromWindow()
    }

    fun setNativeAd(nativeAd: NativeAd) {

        // Free any previous player before the new ad's content replaces it.
        player?.release()

        playerView?.player = null
        playerView = null

        // Runs on the IO dispatcher, so the view work below is sent back through post.
        CoroutineScope(Dispatchers.IO).launch {
            iconView = null
            imageView = null
            closeView = null

            progressBar = null

            loading = false

            // Posting keeps removeAllViews off the IO thread.
            post {
                clearViewsSafe(nativeAd)
            }
        }
    }

    private fun  clearViewsSafe(ad: NativeAd ) {
        clearViews(ad )
    }

    // Clears all children.
    private fun clearViews(ad: NativeAd?) {
        removeAllViews()
    }
}
