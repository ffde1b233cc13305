/*
 * Fetches one ad from the ads API and hands it to a listener, with Builder supplying the context
 * and listener before any load. load checks the tracker's ad id and the canLoad flag, then on an
 * IO coroutine runs either loadAds with a stored access token or loginAndLoadAds to get a token
 * first. loadAds maps the HTTP status to success, one re-login on 401, or failure, and each of its
 * outcomes sets canLoad back to true so a later load can start. Results and failures reach the
 * listener on the main thread.
 */
package ads.offline

import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import api.AdsApiFactory
import app.ads.auth.AdsAuth
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.AdPayload
import tracker.AdsTracker

class OfflineAd {

    private var context: Context? = null
    private var listener: OfflineAdListener? = null
    private var job: Job? = null

    // Blocks a new load while one is still running
    private var canLoad = true

    fun load(isRetry: Boolean) {
        // An empty ad id fails at once, before canLoad is touched, so the flag keeps its current
        // value.
        if (AdsTracker.getAdId().isEmpty()) {
            CoroutineScope(Dispatchers.Main).launch {
                notifyFailedListener("adId is empty")
            }
            return
        }

        if (!canLoad) {
            return
        }
        // Cleared here and set back to true in each branch of loadAds and in the failed-login
        // branch of loginAndLoadAds.
        canLoad = false

        val closure = suspend {
            val token = AdsTracker.getAccessToken()
            if (!token.isNullOrEmpty()) {
                loadAds(token, true, isRetry)
            } else {
                loginAndLoadAds(isRetry)
            }
        }
        val ctx = context
        if (ctx != null) {
            // An AppCompatActivity's lifecycleScope cancels the load when the activity is
            // destroyed; any other context gets a scope that nothing owns.
            job = if (ctx is androidx.appcompat.app.AppCompatActivity) {
                (ctx as LifecycleOwner).lifecycleScope.launch(Dispatchers.IO) {
                    closure()
                }
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    closure()
                }
            }
        }
    }

    fun loadDefault() {
        load(false)
    }

    private suspend fun loadAds(token: String, retryLogin: Boolean, isRetry: Boolean) {
        try {
            val api = AdsApiFactory.create(AdsTracker.getAdId(), isRetry)
            val response = api.getAds("Bearer $token", AdsTracker.getAdId())
            when (response.code()) {
                200 -> {
                    canLoad = true
                    // The body is read and the listener called on the main thread; a null body is
                    // reported as a failure instead.
                    withContext(Dispatchers.Main) {
                        response.body()?.let { ad ->
                            Log.i("AIKO", "loadAds: $ad")
                            val result = OfflineAdResult(ad, listener)
                            preloadAssets(result.ad)
                            listener?.onLoaded(result)
                        } ?: notifyFailedListener("Response null")
                    }
                }
                
                401 -> {
                    canLoad = true
                    // Token rejected: log in again once, otherwise report the failure
                    if (retryLogin) {
                        // The login path calls loadAds with retryLogin false, so a second 401 ends
                        // in "Login failure" instead of looping.
                        loginAndLoadAds(true)
                    } else {
                        notifyFailedListener("Login failure")
                    }
                }

                else -> {
                    canLoad = true
                    val bmp = response.errorBody()?.string() ?: ""
                    notifyFailedListener("Error code: ${response.code()}, $bmp")
                }
            }

        } catch (ex : Throwable) {
            canLoad = true
            notifyFailedListener(ex.message ?: "")
            Log.i("AIKO", "loadAds: $ex")
        }
    }

    private suspend fun loginAndLoadAds(isRetry: Boolean) {
        AdsAuth.login {
            if (it != null) {
                loadAds(it.accessToken, false, isRetry)
            } else {
                canLoad = true
                notifyFailedListener("Login response null")
            }
        }
    }

    private suspend fun notifyFailedListener(msg: String) {
        withContext(Dispatchers.Main) {
            // With no listener set, failures are dropped.
            listener ?: return@withContext
            listener?.onFailed(msg)
        }
    }

    private fun preloadAssets(ad: AdPayload) {
        preloadImage(ad.iconUrl)
        preloadImage(ad.imageUrl)
    }

    private fun preloadImage(url: String) {
        // Preloading is skipped when no context was set.
        context ?: return
        Glide.with(context!!)
            .asBitmap()
            .load(url)
            .preload()
    }

    data class Builder(private val context: Context) {

        private var listener: OfflineAdListener? = null

        fun setListener(listener: OfflineAdListener): Builder {
            this.listener = listener
            return this
        }

        /**
         * Builder writes the private fields directly because OfflineAd's only constructor takes no
         * arguments.
         */
        fun build(): OfflineAd {
            return OfflineAd().apply {
                this.context = this@Builder.context
                this.listener = this@Builder.listener
            }
        }
    }
}
