/*
 * Fetches a list of app ads for one ad id from a network API and hands the result to a listener.
 * Callers configure an instance through Builder and then call load. load works on the IO
 * dispatcher: it uses a saved token if one exists, or logs in first, then requests the ads. On
 * success it preloads the icons with Glide and passes a ListAppLiteAd to the listener on the main
 * thread. The canLoad flag blocks overlapping requests and is set back to true once a request
 * finishes or fails, and failures are reported as text through reportError on the main thread.
 */
package ads.listapplite

import android.content.Context
import com.bumptech.glide.Glide
import app.ads.auth.AdsAuth
import ads.model.ListAppLiteAd
import ads.model.AppLiteInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tracker.AdsTracker
import api.AdsApiProvider
import java.net.HttpURLConnection

class ListAppLiteAds {
    /**
     * Ad id sent with each request, and also the key used by AdsTracker; load refuses to run while
     * it is empty.
     */
    private var adId = ""
    private var adCount = 10
    /**
     * Comma-joined field names that build derives from the Builder lists, for example
     * "headline,icon"; the string is empty when no field was chosen.
     */
    private var headlineFields: String = ""
    private var extraFields: String = ""
    private var listener: ErrorReporter? = null
    private var context: Context? = null
    private var loadJob: Job? = null
    /**
     * Cleared when a request starts and set back in each branch of loadAds or loginAndLoadAds, so
     * a second load call during a request does nothing.
     */
    private var canLoad = true

    fun load() {

        if (adId.isEmpty()) {

            // The failure is reported asynchronously on the main thread, because onAdFailToLoad is
            // a suspend function and load is not.
            CoroutineScope(Dispatchers.Main).launch {
                onAdFailToLoad("adId is empty")
            }
            return
        }

        if (!canLoad)
            return

        canLoad = false
        loadJob = CoroutineScope(Dispatchers.IO).launch {

            val adsToken = AdsTracker.savedAdId()
            // A saved token is tried with lastRetry set to true, so that if it has expired one
            // fresh login is still allowed.
            if (adsToken?.isNotEmpty() == true) {
                loadAds(adsToken, true)
            } else {
                loginAndLoadAds()
            }
        }


    }

    private fun preloadImages(list: List<AppLiteInfo>) {
        //preload all images
        context?.let { context ->
            list.forEach { item ->
                Glide.with(context.applicationContext).load(item.iconUrl).preload()
            }
        }
    }

    private suspend fun onAdFailToLoad(errorMessage: String) = withContext(Dispatchers.Main) {
        listener?.reportError(errorMessage)
    }

    // When lastRetry is set, a 401 response triggers a fresh login before giving up
    private suspend fun loadAds(token: String, lastRetry: Boolean = false) {
        try {
            val isTrackingEnabled = AdsTracker.isTrackingEnabled(adId)
            val api = AdsApiProvider.createApi(isTrackingEnabled, adId)

            val response = api.fetchAds(
                "Bearer $token", adId, headlineFields, extraFields, adCount
            )

            when (response.code()) {
                HttpURLConnection.HTTP_OK -> {

                    // Set again before the body is checked, so a null body also leaves a new load
                    // possible.
                    canLoad = true

                    withContext(Dispatchers.Main) {
                        val adsResponse = response.body()

                        if (adsResponse != null) {
                            AdsTracker.markAdLoaded(adId, true)
                            preloadImages(adsResponse)
                            listener?.reportCrash(
                                ListAppLiteAd(
                                    adId, adsResponse, listener
                                )
                            )
                            // Leaves the withContext block so that a successful response does not
                            // also reach the failure report below.
                            return@withContext
                        }
                        onAdFailToLoad("Response null")
                    }

                }

                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    canLoad = true
                    if (lastRetry) {
                        // Trace: the saved token returns 401, login runs, and loadAds runs with
                        // the new token and lastRetry false, so a second 401 ends with "Login
                        // failure". This gives at most one extra login per load.
                        loginAndLoadAds()
                    } else {
                        onAdFailToLoad("Login failure")
                    }
                }

                else -> {

                    canLoad = true
                    // A missing error body becomes an empty string, so a 500 reply with no body is
                    // reported as "Error code: 500, ".
                    val errorBody = response.errorBody()?.string() ?: ""
                    onAdFailToLoad("Error code: ${response.code()}, $errorBody")
                }

            }

        } catch (exception: Throwable) {
            canLoad = true
            // An exception without a message is reported as an empty string.
            onAdFailToLoad(exception.message ?: "")
        }
    }

    private suspend fun loginAndLoadAds() {
        AdsAuth.login { loginResponse ->
            if (loginResponse != null) {
                loadAds(loginResponse.token())
            } else {
                canLoad = true
                onAdFailToLoad("Login response null")
            }

        }
    }

    class Builder(
        private var context: Context,
    ) {

        private var adId = ""
        private var adCount = 10
        private var listener: ErrorReporter? = null
        /**
         * These lists fill in the order the with* calls are made, and that order is kept in the
         * joined field strings.
         */
        private val headlineList by lazy { createHeadlineList() }
        private val extraList by lazy { createExtraList() }

        private fun createHeadlineList(): MutableList<String> {
            return mutableListOf()

        }

        private fun createExtraList(): MutableList<String> {
            return mutableListOf()
        }

        fun build(): ListAppLiteAds {

            val listAppAds = ListAppLiteAds()

            listAppAds.adId = adId
            listAppAds.listener = listener
            listAppAds.context = context
            listAppAds.adCount = adCount

            // Adds a comma after every item except the last, so ["headline", "icon"] becomes
            // "headline,icon". An empty list leaves the field empty.
            headlineList.forEachIndexed { index, item ->
                var param = item
                listAppAds.headlineFields += "${if (index < headlineList.size - 1) "$param," else param}"
            }

            extraList.forEachIndexed { index, item ->
                var param = item
                listAppAds.extraFields += "${if (index < extraList.size - 1) "$param," else param}"

            }

            return listAppAds
        }


        fun withAppRating(): Builder {
            // The contains check stops a name from being added twice when a with* method is called
            // more than once.
            if (!extraList.contains("appRating")) extraList.add("appRating")
            return this
        }

        fun withAppSize(): Builder {
            if (!extraList.contains("appSize")) extraList.add("appSize")
            return this
        }


        fun withHeadline(): Builder {
            if (!headlineList.contains("headline")) headlineList.add(
                "headline"
            )
            return this

        }


        fun withIcon(): Builder {
            if (!headlineList.contains("icon")) headlineList.add("icon")
            return this
        }

        fun withTotalDownloads(): Builder {
            if (!extraList.contains("totalDownloads")) extraList.add(
                "totalDownloads"
            )
            return this
        }


        fun withAdId(adId: String): Builder {
            this.adId = adId
            return this
        }


        fun withListener(listener: ErrorReporter): Builder {
            this.listener = listener
            return this
        }

        fun withAdCount(adCount: Int): Builder {
            this.adCount = adCount
            return this
        }

        /**
         * Two Builders count as equal when their context is equal; the ad id, count, listener and
         * field lists are not compared.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Builder) return false
            if (context != other.context) return false

            return true
        }

        override fun hashCode(): Int {
            var result = context.hashCode()
            return result
        }

        override fun toString(): String {
            return "Builder(context=$context)"
        }
    }
}
