/*
 * Decides at once whether a chosen text size may be used and reports Success or Locked through
 * onState; it never reports Idle or Dismissed.
 */
package fontsize

import app.ui.base.BaseActivity
import store.BigNewsSearchStore
import util.RemoteConfigProvider

/**
 * The browser's text-size rule: sizes within the free range (remote config) are free, the others
 * need premium.
 */
fun BigNewsSearchStore.showFontSizePicker(activity: BaseActivity<*>, fontSize: Int, onState: (TextZoomState) -> Unit) {
    val free = RemoteConfigProvider.getFreeSizeConfig()
    // The range is inclusive at both ends: with a range of 80..120, a size of 120 is free.
    if (fontSize in free.min..free.max || activity.isPremium()) {
        onState(TextZoomState.Success(fontSize))
    } else {
        onState(TextZoomState.Locked)
    }
}
