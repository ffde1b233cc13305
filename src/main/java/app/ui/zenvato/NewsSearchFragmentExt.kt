package app.ui.zenvato

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.obrinex.bigfont.screens.zenvaToSearch.ZenvaToSearchActivity

/**
 * The search page's work: it opens the browser, on a topic's news page or on its search box.
 */
object NewsSearchFragmentExt {

    @JvmStatic
    fun openUrl(fragment: NewsSearchFragment, url: String) {
        val context = fragment.context ?: return
        fragment.searchLauncher.launch(Intent(context, ZenvaToSearchActivity::class.java).putExtra("LOAD_URL", url))
    }

    @JvmStatic
    fun registerSearchLauncher(fragment: NewsSearchFragment) {
        fragment.setSearchLauncher(
            fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
        )
    }

    /** The page holds no ad view; its popup paywall and sale offer need PaywallNavigator (not built yet). */
    @JvmStatic
    fun loadAds(fragment: NewsSearchFragment) {
    }
}
