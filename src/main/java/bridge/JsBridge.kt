/*
 * Passes the icon url that page script reports to the browser activity.
 */
package bridge

import android.webkit.JavascriptInterface
import com.obrinex.bigfont.screens.zenvaToSearch.ZenvaToSearchActivity

/**
 * The page's script reports the page's icon here (AndroidInterface.onIconUrlFound); the browser
 * keeps it with the page's history row and bookmark.
 */
class JsBridge(private val activity: ZenvaToSearchActivity) {

    @JavascriptInterface
    fun onIconUrlFound(iconUrl: String?) {
        // JavascriptInterface methods run on a WebView thread, not the main thread, so the
        // activity call is posted to the UI thread.
        activity.runOnUiThread { activity.onIconUrlFound(iconUrl) }
    }
}
