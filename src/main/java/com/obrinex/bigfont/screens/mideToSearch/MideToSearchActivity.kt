/*
 * Filters the installed apps by the typed text and launches the one tapped. initView loads the app
 * list into MideToViewModel and wires the grid, the text watcher and the suggestions through the
 * MideToSearchKt helpers. It then shows the no-match offer whenever the filtered list arrives
 * empty. Icon size, span count and text scale are read from the saved icon size each time they are
 * used. A launched app is marked opened with the time of the tap, and usage time is recorded again
 * on every resume.
 */
package com.obrinex.bigfont.screens.mideToSearch

import android.view.View
import app.bigfont.search.MideToSearchKt
import app.bigfont.search.SearchViewModel
import app.databinding.ActivityBigIconSearchBinding
import app.dialog.sale.SaleDialog
import app.launcher.AppLauncher
import app.mideto.screen.IconsFragment
import app.mideto.screen.fontSizeFor
import app.mideto.screen.spanCountFor
import app.ui.AppListAdapter
import app.ui.base.BaseActivity
import app.zenvato.viewmodel.MideToViewModel
import com.obrinex.bigfont.billing.BillingManager
import com.obrinex.bigfont.model.AppInfoModel
import com.obrinex.bigfont.model.dialogsale.DialogSaleConfig
import com.obrinex.bigfont.model.mideto.MideToAfterConfig
import com.obrinex.bigfont.model.paywall.PaywallPlans
import keyboard.focusAndShowKeyboard
import org.koin.android.ext.android.inject
import util.PreferenceUtils

/**
 * Big Icons' app search: the installed apps whose name holds the typed text, at the chosen icon
 * size; a tap launches the app, and with no match the text can be searched on the web.
 */
class MideToSearchActivity :
    BaseActivity<ActivityBigIconSearchBinding>(ActivityBigIconSearchBinding::inflate), SearchViewModel {

    val searchViewModel: MideToViewModel by inject()
    val appAdapter: AppListAdapter by inject()
    val iconDataSource: SaleDialog by inject()
    val billingManager: BillingManager by inject()

    /** The tag of this screen's product queries. */
    val billingRepository: String = "MideToSearchActivity"

    val saleDialogConfig: DialogSaleConfig by lazy { IconsFragment.loadDialogSaleConfig() }

    /** The popup paywall of the second open. */
    val afterSearchConfig: MideToAfterConfig? by lazy { IconsFragment.loadMideToSessionConfig() }

    val paywallPlans: PaywallPlans?
        get() = saleDialogConfig.paywallConfigs?.paywallPlans

    /**
     * With no saved value the size is 80, and the grid's span count and text scale both follow
     * from it.
     */
    val iconSize: Int
        get() = PreferenceUtils.getInt(this, "key_icon_size", 80)

    val gridSpanCount: Int
        get() = spanCountFor(iconSize)

    val iconScale: Float
        get() = fontSizeFor(iconSize)

    override fun initView() {
        binding.setViewModel(this)
        searchViewModel.loadAllApps()
        MideToSearchKt.setupRecyclerView(this)
        MideToSearchKt.setupSearchTextWatcher(this)
        MideToSearchKt.observeAppSuggestions(this)
        // Each new filtered list checks the empty state again against the current text.
        searchViewModel.filteredAppsLiveData.observe(this) { apps -> showNoResult(apps) }
        binding.searchInclude.txtSearch.focusAndShowKeyboard()
        MideToSearchKt.showPromoDialog(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, including coming back from an app launched here.
        searchViewModel.calculateAndRecordUsageTime()
    }

    override fun onDestroy() {
        // Removes the injected adapter's click listener before the screen goes, so the adapter no
        // longer calls back into it.
        releaseListeners()
        super.onDestroy()
    }

    /** With text typed and no app matching it, the "search on the web" offer shows. */
    private fun showNoResult(apps: List<AppInfoModel>) {
        // Blank text counts as nothing typed, so "  " with no matching apps still hides the offer.
        val typed = binding.searchInclude.txtSearch.text?.isNotBlank() == true
        binding.emptyGroup.visibility = if (typed && apps.isEmpty()) View.VISIBLE else View.GONE
    }

    fun onSearchTextChanged(text: CharSequence) {
        searchViewModel.setSearchQuery(text.toString())
    }

    fun onAppClicked(app: AppInfoModel) {
        // The time is taken before launching, so it records the moment of the tap, not the moment
        // the launch returns.
        val time = System.currentTimeMillis()
        // Only an app that actually launched is marked opened.
        if (AppLauncher.launch(this, app.packageName)) {
            searchViewModel.markAppOpened(app.packageName, time)
        }
    }

    override fun onBackClicked() {
        finish()
    }

    override fun onGoClicked() {
        MideToSearchKt.openGoogleSearch(this)
    }

    override fun onClearClicked() {
        binding.searchInclude.txtSearch.setText("")
    }

    override fun releaseListeners() {
        appAdapter.setOnItemClickListener(null)
    }
}
