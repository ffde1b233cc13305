/*
 * A process-wide singleton for the house ads. init must run before anything that reads context,
 * packageName or serverUrl. The token and the per-ad loaded flags live in the "house_ads"
 * preferences file, so they survive restarts, while isDebug and the offline listeners live only in
 * memory.
 */
package tracker

import android.content.Context
import android.content.SharedPreferences
import ads.offline.OfflineAdListener
import com.obrinex.bigfont.R

/**
 * The house ads' state: the app it runs in, the server's address (a setting), the access token
 * kept from the last login, which ads have loaded once, and the listeners for offline ads.
 */
object AdsTracker {
    /**
     * lateinit: reading it before init throws UninitializedPropertyAccessException, and so does
     * anything that goes through prefs or packageName.
     */
    lateinit var context: Context
        private set
    val packageName: String get() = context.packageName
    var isDebug = false
    lateinit var serverUrl: String

    private val prefs: SharedPreferences get() = context.getSharedPreferences("house_ads", Context.MODE_PRIVATE)

    /**
     * Null when no token is kept; putting null into SharedPreferences removes the key.
     */
    var token: String?
        get() = prefs.getString("token", null)
        set(value) {
            prefs.edit().putString("token", value).apply()
        }

    fun init(context: Context, debug: Boolean) {
        // The application context is kept, so this singleton never holds on to an activity.
        this.context = context.applicationContext
        isDebug = debug
        serverUrl = context.getString(R.string.house_ads_server_url)
    }

    fun savedAdId(): String? = token

    /** An ad that has loaded once has its later requests tracked. */
    fun isTrackingEnabled(adId: String): Boolean = prefs.getBoolean("loaded_$adId", false)

    fun markAdLoaded(adId: String, loaded: Boolean) {
        prefs.edit().putBoolean("loaded_$adId", loaded).apply()
    }

    val offlineListeners = mutableListOf<OfflineAdListener>()

    fun registerOfflineListener(context: Context, listener: OfflineAdListener) {
        offlineListeners += listener
    }
}
