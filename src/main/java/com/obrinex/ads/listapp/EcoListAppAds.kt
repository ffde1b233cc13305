package com.obrinex.ads.listapp

import android.content.Context
import com.obrinex.ads.interstitial.EcoInterstitialAd
import common.AdData
import common.AdsTracker
import common.InfoAdsCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loading.LoadingState
import model.AdHtmlTemplate
import network.AdsApiClient
import offline.OfflineAd
import offline.OfflineAdListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import app.ads.auth.AdsAuth
import app.ads.auth.ColorUtils
import java.util.Locale

class EcoListAppAds {

    private var loadedAd: AdHtmlTemplate? = null

    var config: InfoAdsCallback? = null
        private set
    private var context: Context? = null
    private var adId = ""
    private var limit = 10
    private var loadJob: Job? = null
    private var adLoaded = false
    private var hasFailed = false
    private var interstitialAd: EcoInterstitialAd? = null

    /**
     * Callback chạy khi app list ads đóng.
     * */
    var onClose: (() -> Unit)? = null

    /**
     * Callback chạy khi list ads đã tải xong.
     * */
    var onAdLoaded: ((AdHtmlTemplate) -> Unit)? = null

    /**
     * Callback chạy khi list ads tải lỗi.
     * */
    var onError: ((String) -> Unit)? = null

    /**
     *  Data của ads mà SDK vừa hiển thị
     * */
    val adData: AdData?
        get() = null


    /**
     * Load html và dữ liệu của ads.
     *
     * @param context Context dùng để login và tải ads.
     *
     * ## Flow xử lý:
     * 0. Nếu adId rỗng → đặt hasFailed = true và gọi [onAdFailToLoad] với thông báo lỗi.
     *
     * 1. **Đọc token login**
     *    - Nếu có token → gọi [loadAds] trên Dispatchers.IO.
     *    - Nếu chưa có token → gọi [loginAndLoadAds] để login trước.
     *
     * 2. **loadAds**:
     *   - Reset trạng thái adLoaded và hasFailed.
     *
     *   - Gửi request với header Authorization: Bearer <token>, adId, các màu và limit.
     *
     *   - Kiểm tra response HTTP code:
     *     - 200 OK → lưu dữ liệu, gọi [onAdLoaded] trên Dispatchers.Main
     *       (nếu không có dữ liệu → gọi [onError])
     *     - 401 Unauthorized → thử login & loadAds một lần (forceRetry)
     *     - Mã lỗi khác → gọi [onError] với mã lỗi
     *
     *   - Xử lý exception → gọi [onError] với thông tin Throwable
     *
     * 3. **loginAndLoadAds**:
     *   - Login để lấy token.
     *
     *   - Nếu login thành công → gọi [loadAds] với token mới.
     *
     *   - Nếu login thất bại → gọi [onError] với thông báo lỗi (Dispatchers.Main).
     *
     * 4. **onAdFailToLoad**:
     *   - Ẩn loading.
     *
     *   - Gọi callback [onError] (Dispatchers.Main).
     *
     **/
    fun load(context: Context) {
        // An empty adId fails at once without starting loadJob. onError is still delivered on
        // Main.
        if (adId.isEmpty()) {
            hasFailed = true
            CoroutineScope(Dispatchers.Main).launch {
                onAdFailToLoad("adId is empty")
            }
        } else {
            loadJob = CoroutineScope(Dispatchers.IO).launch {
                // A stored token is tried first. Login happens only when no token exists or the
                // server rejects the token with 401.
                val token = AdsTracker.getToken()
                if (token.isNullOrEmpty()) {
                    loginAndLoadAds(context)
                } else {
                    loadAds(context, token, true)
                }
            }
        }
    }

    /**
     * Clears the loaded and failed flags before each request, so a retry after login starts from a
     * clean state.
     */
    private suspend fun loadAds(context: Context, token: String, forceRetry: Boolean = false) {
        adLoaded = false
        hasFailed = false
        runAds(context, token, forceRetry)
    }

    private suspend fun loginAndLoadAds(context: Context) {
        // The login callback passes null on failure. In that case onError is reported on Main and
        // no request is made.
        AdsAuth.login { loginResult ->
            if (loginResult == null) {
                CoroutineScope(Dispatchers.Main).launch {
                    hideLoading()
                    onError?.invoke("Login response null")
                }
            } else {
                loadAds(context, loginResult.token)
            }
        }
    }

    private suspend fun onAdFailToLoad(message: String) {
        withContext(Dispatchers.Main) {
            hideLoading()
            onError?.invoke(message)
        }
    }

    /**
     * Runs on the IO dispatcher. Every outcome, including a thrown exception, ends with a single
     * onAdLoaded or onError call on Dispatchers.Main.
     */
    private suspend fun runAds(context: Context, token: String, forceRetry: Boolean) {
        try {
            val url = "Bearer $token"
            val responseHtml = AdsApiClient.create(false).fetchAds(
                url, adId, backgroundColor, ctaBackgroundColor, ctaTextColor, itemTextColor,
                secondaryTextColor, limit
            )

            // A 200 response with a null body is reported as "Response null" instead of as a load.
            if (responseHtml.code() == 200) {
                val res = responseHtml.body()
                // Báo lỗi khi không có dữ liệu hoặc chưa gán onAdLoaded.
                res?.let {
                    // The result is stored before switching to Main, so loadedAd is already set
                    // when onAdLoaded runs.
                    loadedAd = it
                    withContext(Dispatchers.Main) {
                        adLoaded = true
                        hideLoading()
                        onAdLoaded?.invoke(it)
                    }
                } ?: withContext(Dispatchers.Main) {
                    hideLoading()
                    onError?.invoke("Response null")
                }
            } else if (responseHtml.code() == 401) {
                // forceRetry is true only on the first call from load(). The login path calls
                // loadAds without it, so a second 401 reports "Login failure" instead of looping.
                if (forceRetry) {
                    loginAndLoadAds(context)
                } else {
                    withContext(Dispatchers.Main) {
                        hideLoading()
                        onError?.invoke("Login failure")
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    hideLoading()
                    // The error body is read into the message. When it is missing, an empty string
                    // is used.
                    onError?.invoke("Error code: ${responseHtml.code()}, ${responseHtml.errorBody()?.string() ?: ""}")
                }
            }

        } catch (throwable: Throwable) {
            withContext(Dispatchers.Main) {
                hideLoading()
                onError?.invoke("Error: ${throwable.message}")
            }
        }
    }

    /**
     * Hiển thị ads của bạn lên context được truyền vào.
     * @param context Context để chứa ads.
     * */
    fun show(context: Context) {
        // When the WebView or color support is unavailable, the list screen is skipped. An
        // interstitial is shown only if AdsTracker allows it.
        if (!AdsAuth.isWebViewAvailable(context) || !ColorUtils.isSupported()) {
            if (AdsTracker.shouldShowInterstitial()) {
                showInterstitial()
            }
            return
        }
        // Registration with EventBus is tried before the activity starts. A failed registration
        // does not stop the list screen from opening.
        try {
            EventBus.getDefault().register(this)
        } catch (e: EventBusException) {
        }
        EcoListAppActivity.start(context)
    }

    private fun showInterstitial() {
        // This uses the context given to the Builder, not the one passed to show(). It does
        // nothing when that context is null.
        context?.let { ctx ->
            interstitialAd = EcoInterstitialAd.Builder(ctx).build()
            interstitialAd?.apply {
                config?.let { infoAdsCallback = it }

                registerOfflineListener(object : OfflineAdListener() {
                    override fun onFailed(error: String) {
                        hasFailed = true
                        adLoaded = false
                        hideLoading()
                    }

                    // The offline ad is attached and shown only after it finishes loading.
                    override fun onLoaded(offlineAd: OfflineAd) {
                        adLoaded = true
                        hasFailed = false
                        this@apply.offlineData = offlineAd
                        hideLoading()
                        show(ctx)
                    }
                })
            }
        }
    }

    var headerColor = "#0085FF"
        private set
    var titleColor = "#FFFFFF"
        private set
    var overlayColor = "#B3FFFFFF"
        private set
    var separatorColor = "#33FFFFFF"
        private set

    private var backgroundColor = "#FFFFFF"
    private var ctaBackgroundColor = "#0085FF"
    private var ctaTextColor = "#FFFFFF"
    private var itemTextColor = "#2A3C5D"
    private var secondaryTextColor = "#64738D"

    /**
     * Turns a "#AARRGGBB" or "#RRGGBB" string into a CSS "rgba(r, g, b, a)" string. Alpha is
     * scaled to 0..1 with three decimals, e.g. "#B3FFFFFF" gives "rgba(255, 255, 255, 0.702)". Any
     * other length throws IllegalArgumentException, and non-hex digits throw
     * NumberFormatException.
     */
    private fun convertArgbToRgba(argb: String): String {
        return when (argb.length) {
            9 -> { // ARGB
                val a = argb.substring(1, 3).toInt(16) / 255.0
                val r = argb.substring(3, 5).toInt(16)
                val g = argb.substring(5, 7).toInt(16)
                val b = argb.substring(7, 9).toInt(16)
                "rgba($r, $g, $b, ${String.format(Locale.US, "%.3f", a)})"
            }

            7 -> { // RGB without alpha
                val r = argb.substring(1, 3).toInt(16)
                val g = argb.substring(3, 5).toInt(16)
                val b = argb.substring(5, 7).toInt(16)
                "rgba($r, $g, $b, 1.0)" // mặc định fully opaque
            }

            else -> throw IllegalArgumentException("argbToRgba: Invalid color format")
        }
    }

    private fun hideLoading(): LoadingState? = null

    private fun resetAdData(arg: AdData?) = Unit
    private fun resetInterstitialState(arg: LoadingState?) = Unit

    /**
     * Defaults match the class fields, so an unset color keeps the same look. The limit is always
     * 10 because no setter changes it.
     */
    data class Builder(private var context: Context) {
        private var adId: String = ""
        private var limit: Int = 10
        private var config: InfoAdsCallback? = null
        private var headerColor: String = "#0085FF"
        private var titleColor: String = "#FFFFFF"
        private var overlayColor: String = "#B3FFFFFF"
        private var separatorColor: String = "#33FFFFFF"

        private var backgroundColor: String = "#FFFFFF"
        private var ctaBackgroundColor: String = "#0085FF"
        private var ctaTextColor: String = "#FFFFFF"
        private var itemTextColor: String = "#2A3C5D"
        private var secondaryTextColor: String = "#64738D"

        /**
         * @param adId ID của quảng cáo.
         * */
        fun setAdId(adId: String) = apply { this.adId = adId }


        /**
         * Config màu cho bg, nhận vào là một chuỗi.
         * */
        fun setBackgroundColor(backgroundColor: String) =
            apply { this.backgroundColor = backgroundColor }

        /**
         * Config màu cho button, nhận vào là một chuỗi.
         * */
        fun setCtaBackgroundColor(ctaBackgroundColor: String) =
            apply { this.ctaBackgroundColor = ctaBackgroundColor }

        /**
         * Config màu cho header, nhận vào là một chuỗi.
         * */
        fun setHeaderColor(headerColor: String) =
            apply { this.headerColor = headerColor }

        /**
         * Config màu cho title, nhận vào là một chuỗi.
         * */
        fun setTitleColor(titleColor: String) =
            apply { this.titleColor = titleColor }

        fun build(): EcoListAppAds {
            val es = EcoListAppAds()
            es.context = context
            es.adId = adId
            es.limit = limit
            es.resetInterstitialState(null)
            es.resetAdData(null)
            es.config = config
            es.headerColor = headerColor
            es.titleColor = titleColor
            es.overlayColor = overlayColor
            es.separatorColor = separatorColor
            // Only these five colors are converted, because they are sent to the server in
            // fetchAds. The header, title, overlay and separator colors are stored as given. An
            // invalid color string makes build() throw.
            es.backgroundColor = es.convertArgbToRgba(backgroundColor)
            es.ctaBackgroundColor = es.convertArgbToRgba(ctaBackgroundColor)
            es.ctaTextColor = es.convertArgbToRgba(ctaTextColor)
            es.itemTextColor = es.convertArgbToRgba(itemTextColor)
            es.secondaryTextColor = es.convertArgbToRgba(secondaryTextColor)
            return es
        }
    }
}
