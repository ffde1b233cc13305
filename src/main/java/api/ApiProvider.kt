/*
 * Each call builds a new OkHttp client and Retrofit instance, reading AdsTracker.serverUrl as the
 * base address at call time.
 */
package api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tracker.AdsTracker

/** Builds the house-ads client on the server address that AdsTracker holds. */
object ApiProvider {
    /** With tracking, each request tells the server to count it for that ad (X-Track-Ad). */
    fun getService(tracking: Boolean, adId: String = ""): AdsApi {
        val client = OkHttpClient.Builder().apply {
            // Without tracking no interceptor is added and adId is not sent; with it, every
            // request carries adId in that header.
            if (tracking) addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("X-Track-Ad", adId).build())
            }
        }.build()
        return Retrofit.Builder()
            .baseUrl(AdsTracker.serverUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AdsApi::class.java)
    }
}
