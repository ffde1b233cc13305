/*
 * Extension functions that run the icon grid screen of IconsFragment. Two adapters, billing for
 * recently used apps and purchaseManager for the other apps, get their lists from rateManager
 * LiveData. The grid's column count and font size are derived from a size stored under
 * "key_icon_size", which defaults to 80. setupLayoutManagers must run before applyIconSize,
 * because applyIconSize only changes the span of GridLayoutManagers that are already attached. The
 * size editor in prefs shares iconSize and iconSizeOverride with its callbacks, so that a new size
 * can be previewed and then either saved or rolled back.
 */
@file:JvmName("MideToExtKt")

package app.mideto.screen

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import analytics.Analytics
import app.res.StringIds
import app.ui.base.BaseActivity
import app.ui.base.startActivityAndMaybeFinish
import com.obrinex.bigfont.model.AppInfoModel
import com.obrinex.bigfont.model.AppListSegment
import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote
import com.obrinex.bigfont.model.paywall.PaywallLocation
import com.obrinex.bigfont.screens.mideToSearch.MideToSearchActivity
import paywall.PaywallNavigator
import utils.ActivityUtils
import util.PreferenceUtils
import app.extensions.ToastUtils
import app.extensions.runAfterResumedFragment

/**
 * Adapters are attached before loading starts, so the LiveData results have lists to fill when
 * setupScreen registers its observers.
 */
fun IconsFragment.initScreen() {
    setupAdapters()
    rateManager.loadAllApps()
}

fun IconsFragment.setupScreen() {
    observeViewModel()
    setupSearchBox()
    // With the default of 80, fontSizeFor gives 14f.
    val size = PreferenceUtils.getInt(context, "key_icon_size", 80)
    val fontSize = fontSizeFor(size)
    billing.setStyle(size, fontSize)
    purchaseManager.setStyle(size, fontSize)
}

fun IconsFragment.setupLayoutManagers() {
    val size = PreferenceUtils.getInt(context, "key_icon_size", 80)
    // For example, 40 gives 4 columns, 120 gives 2 and 80 gives 3.
    val span = spanCountFor(size)
    binding.rcvRecently.layoutManager = GridLayoutManager(context, span)
    binding.rcvAllApps.layoutManager = GridLayoutManager(context, span)
}

fun IconsFragment.applyIconSize(size: Int, fontSize: Float) {
    // Returns early when the fragment is detached, because binding and the adapters are only used
    // while it is attached.
    if (!isAdded) return
    val span = spanCountFor(size)
    billing.setStyle(size, fontSize)
    purchaseManager.setStyle(size, fontSize)
    (binding.rcvRecently.layoutManager as? GridLayoutManager)?.let { lm ->
        lm.spanCount = span
    }
    (binding.rcvAllApps.layoutManager as? GridLayoutManager)?.let { lm ->
        lm.spanCount = span
    }
    // Rebinds every cell so that visible items are redrawn with the style just set.
    billing.notifyDataSetChanged()
    purchaseManager.notifyDataSetChanged()

}

fun IconsFragment.refreshApps() {
    rateManager.loadAllApps()
}

fun IconsFragment.showPaywallIfDue() {
    val remoteConfig = mideToConfig?.paywallConfig
    // Falls back to showing every 3rd open when no config is present.
    val sessionInterval = mideToConfig?.numericSessionShow ?: 3
    context?.let { ctx ->
        if (isFragmentReady() && ActivityUtils.isActivityValid(ctx)) {
            val num = PreferenceUtils.getInt(ctx, "app_open", 0)
            // Shows the paywall only on every n-th app open
            if (num % sessionInterval == 0) {
                activity?.let { hostActivity ->
                    runAfterResumedFragment(300) {
                        showPaywall(hostActivity, remoteConfig)
                    }
                }
            }
        }
    }
}

/**
 * Casts the host to AppCompatActivity, so a host of another type throws ClassCastException.
 */
private fun showPaywall(
    activity: FragmentActivity,
    remoteConfig: PaywallConfigsRemote?,
) {
    PaywallNavigator.instance.showPaywallForLocation(
        activity as AppCompatActivity,
        PaywallLocation.BigIcon,
        remoteConfig, null
    )
}

fun IconsFragment.showIconSizeEditor() {
    if (!isAdded) return
    context?.let { ctx ->
        if (isFragmentReady()) {
            // Snapshots the saved size and its font size, so that closing the editor or not buying
            // premium can restore them.
            iconSizeOverride = PreferenceUtils.getInt(ctx, "key_icon_size", 80)
            val originFontsize = fontSizeFor(iconSizeOverride)
            iconSize = iconSizeOverride

            prefs.updateSelection(iconSizeOverride)
            val previewFontsize = FloatArray(1)
            prefs.setOnIconSelected { newSize ->
                // Maps the selected option index to an icon size
                iconSize = when (newSize) {
                    // For example, option 2 becomes 100, which gives 20f, and any unknown index
                    // falls back to 80.
                    0 -> 40
                    1 -> 60
                    2 -> 100
                    3 -> 120
                    else -> 80
                }
                previewFontsize[0] = fontSizeFor(iconSize)
                // Applies the preview to the grid at once, but nothing is saved to preferences
                // here.
                rateManager.setIconSize(iconSize)
                applyIconSize(iconSize, previewFontsize[0])
                prefs.updateTint(newSize)
                prefs.setTinted(prefs.isTinted())
            }

            prefs.setOnConfirm { apply: Boolean ->
                if (apply) {
                    Analytics.logEvent("IconScr_Edit_Apply_Clicked")
                    // A tinted choice goes through the paywall, and the size is saved only if the
                    // host reports isPremium when the callback runs; otherwise the snapshot is
                    // restored.
                    if (prefs.isTinted()) {
                        prefs.setTinted(prefs.isTinted())
                        ToastUtils.showToast(ctx, StringIds.unlock_premium_features)
                        PaywallNavigator.instance.showPaywallForLocation(
                            activity as BaseActivity<*>,
                            PaywallLocation.BigIcon,
                            premiumIconConfig.paywallConfig
                        ) {
                            if ((activity as BaseActivity<*>).isPremium) {
                                PreferenceUtils.putInt(ctx, "key_icon_size", iconSize)
                                rateManager.setIconSize(iconSize)
                            } else {
                                applyIconSize(iconSizeOverride, originFontsize)
                                prefs.updateSelection(iconSizeOverride)
                                rateManager.setIconSize(iconSizeOverride)
                            }
                        }
                    } else {
                        prefs.setTinted(prefs.isTinted())
                        // An untinted choice is saved directly, with no paywall.
                        PreferenceUtils.putInt(ctx, "key_icon_size", iconSize)
                        rateManager.setIconSize(iconSize)
                    }


                } else {
                    Analytics.logEvent("IconScr_Edit_X_Clicked")
                    // Closing the editor restores the snapshot size and font, and resets the
                    // editor's selection to match.
                    applyIconSize(iconSizeOverride, originFontsize)
                    prefs.updateSelection(iconSizeOverride)
                    rateManager.setIconSize(iconSizeOverride)
                    prefs.setTinted(prefs.isTinted())

                }
            }
            prefs.show()
            Analytics.logEvent("IconScr_Edit_Show")
        }
    }
}

/**
 * Only exact sizes 40 and 120 change the count, so 60, 80 and 100 all give 3 columns.
 */
fun spanCountFor(size: Int): Int = when (size) {
    40 -> 4
    120 -> 2
    else -> 3
}

/**
 * Any size not listed gets 14f, the same as 80.
 */
fun fontSizeFor(size: Int): Float = when (size) {
    40 -> 12f
    60, 80 -> 14f
    100 -> 20f
    120 -> 24f
    else -> 14f
}

fun IconsFragment.observeViewModel() {
    if (!isAdded) return
    // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
    rateManager.segmentLiveData.observe(viewLifecycleOwner) { list: AppListSegment ->
        updateSegment(this, list)
    }
    rateManager.appList.observe(viewLifecycleOwner) { list: List<AppInfoModel> ->
        filterOtherApps(this, list)
    }
    rateManager.isLoading.observe(viewLifecycleOwner) { aBoolean: Boolean ->
        setListVisibility(this, aBoolean)
    }
}

private fun filterOtherApps(mideToFragment: IconsFragment, list: List<AppInfoModel>) {
    // Drops apps whose package appears in the current segment's recentlyUsed list; if there is no
    // segment yet, the list passes through unfiltered.
    val item = mideToFragment.rateManager.segmentLiveData.value
    val appPackageList = item?.recentlyUsed?.map { it.packageName } ?: emptyList()
    val filteredList = list.filter { appInfo ->
        appInfo.packageName !in appPackageList
    }
    mideToFragment.purchaseManager.submitList(filteredList)
}

private fun setListVisibility(iconsFragment: IconsFragment, visible: Boolean) {
    // The overlay shows while isLoading is true and is removed from layout otherwise.
    iconsFragment.binding.overlay.visibility = if (visible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

private fun updateSegment(
    mideToFragment: IconsFragment,
    appListSegment: AppListSegment,
) {
    mideToFragment.billing.submitList(appListSegment.recentlyUsed)
    mideToFragment.purchaseManager.submitList(appListSegment.allOtherApps)
    // Hides the recent header and grid when there are no recent apps, so no empty section is left.
    if (appListSegment.recentlyUsed.isEmpty()) {
        mideToFragment.binding.tvTitle1.visibility = View.GONE
        mideToFragment.binding.rcvRecently.visibility = View.GONE
    } else {
        mideToFragment.binding.tvTitle1.visibility = View.VISIBLE
        mideToFragment.binding.rcvRecently.visibility = View.VISIBLE
    }
}

fun IconsFragment.setupSearchBox() {
    if (!isAdded) return
    binding.tvSearchAppName.setOnClickListener {
        Analytics.logEvent("IconScr_Search_Clicked")
        // Guards against the click arriving after the fragment has lost its activity.
        if (activity != null) {
            startActivityAndMaybeFinish(MideToSearchActivity::class.java)
        }
    }
}
fun IconsFragment.setupAdapters() {
    // One listener is shared by both grids; it records the open with its timestamp and logs the
    // app name.
    val appClickListener: (AppInfoModel, Long) -> Unit = { appInfo, timestamp ->
        rateManager.markAppOpened(appInfo.packageName, timestamp)
        Analytics.logEventWithParam("IconScr_App_Clicked", "apps_clicked", appInfo.appName)
    }
    binding.rcvRecently.adapter = billing.apply { setOnItemClickListener(appClickListener) }
    binding.rcvAllApps.adapter = purchaseManager.apply { setOnItemClickListener(appClickListener) }
}
