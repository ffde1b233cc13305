/*
 * Requests an access token from the ads backend by sending a key derived from the app's signing
 * signature, stores the returned token on AdsTracker and reports the outcome through a suspend
 * callback; it also tests whether a WebView can be built in the current process.
 */
package app.ads.auth

import android.content.Context
import android.webkit.WebView
import api.ApiProvider
import com.google.gson.JsonObject
import model.LoginResponse
import token.TokenHelper
import tracker.AdsTracker

object AdsAuth {

    suspend fun login(callback: suspend (LoginResponse?) -> Unit) {
        runCatching {
            // The "com.ecoads" package sends a fixed key; any other package sends the hash of its
            // signature combined with its package name.
            val key = if (AdsTracker.packageName == "com.ecoads")
                "com.obrinex.cross.testing"
            else
                TokenHelper.hashSignature(
                    TokenHelper.getSignature(AdsTracker.context, AdsTracker.packageName),
                    AdsTracker.packageName
                )
            val rqJson = JsonObject().apply {
                addProperty("googleAppTokenSha", key)
                if (AdsTracker.isDebug) addProperty("debug", true)
            }
            val service = ApiProvider.getService(false)
            val response = service.login(rqJson)
            // The token is stored only for HTTP 200 with a non-null body; any other status, a null
            // body or any exception thrown in the block ends in callback(null).
            if (response.code() == 200) {
                val accessToken = response.body()
                if (accessToken != null) {
                    AdsTracker.token = accessToken.token
                    callback(accessToken)
                } else {
                    callback(null)
                }
            } else {
                callback(null)
            }
        }.onFailure {
            callback(null)
        }
    }

    @JvmStatic
    fun isWebViewAvailable(context: Context): Boolean {
        // Constructing a WebView throws when no usable WebView provider is present, so any
        // exception maps to false; the instance itself is discarded.
        return kotlin.runCatching {
            WebView(context)
            true
        }.getOrElse {
            false
        }
    }
}
