/*
 * Main screen fragment that wires toolbar buttons, tab clicks and a view pager, and shows a banner
 * that reloads itself. The banner and the A/B flag come from the two provider objects through lazy
 * delegates, so each is computed once per fragment instance, on first read. Browser-tab requests
 * from fragment results or notification clicks wait until the lifecycle is resumed, then go to
 * browserTabs.
 */
package com.obrinex.bigfont.fragment.main

import action.HistoryClickAction
import action.PremiumClickAction
import action.RootViewLayoutTask
import action.SettingsClickAction

import adapter.MainPagerAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed

import base.BaseFragment

import com.obrinex.bigfont.MainActivity

import databinding.FragmentMainBinding

import extension.gone
import extension.setOnSingleClickListener
import extension.visible
import extension.visibleIf

import handler.MainTabHandler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import listener.IndexedClickHandler
import listener.IndexedClickListener

import model.TabType

import premium.PremiumManager

import viewmodel.AdsViewModel

class MainFragment : BaseFragment<FragmentMainBinding>() {
    /**
     * If banners were disabled at first access, this stays null for the fragment's lifetime.
     */
    private val bannerLazy by lazy(BannerProvider)
    val browserTabs = MainTabHandler()
    /**
     * Read once, so later remote-config changes don't affect this fragment.
     */
    private val abTestLazy: Boolean by lazy(AbTestProvider)
    private val adsViewModel: AdsViewModel by activityViewModels()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setFragmentResultListener("KEY_REQUEST_BROWSER_TAB") { requestKey, bundle ->
            if (requestKey == "KEY_REQUEST_BROWSER_TAB") {
                val url = bundle.getString("url")
                // The view lifecycle scope cancels a pending selection if the view is destroyed
                // before it resumes.
                viewLifecycleOwner.lifecycleScope.launch {
                    withResumed {
                        browserTabs.selectTab(TabType.TYPE_BROWSER, url)
                    }
                }
            }
        }

        // init ads
        adsViewModel.init()

        (activity as? MainActivity)?.onMainFragmentCreated()

        viewBinding.run {
            // Posting runs the layout task on a later main-thread turn, after the rest of this
            // setup.
            rootView.post(RootViewLayoutTask(this, rootView, this@MainFragment))
        }
        val binding = viewBinding
        binding.setTabHandler(browserTabs)

        // Premium state is read once here; onPremiumPurchased hides the button afterwards.
        binding.btnPremium.visibleIf(!PremiumManager.isPremium())

        binding.btnSettings.setOnSingleClickListener(SettingsClickAction(this))

        binding.btnPremium.setOnSingleClickListener(PremiumClickAction(this))

        binding.btnHistory.setOnSingleClickListener(HistoryClickAction(this))

        binding.tabSecond.setOnClickListener(IndexedClickListener(4, this))
        binding.tabFirst.setOnClickListener(IndexedClickHandler(4, this))

        // config pager2
        binding.viewPager.run {
            // Swiping is disabled, so pages change only programmatically.
            isUserInputEnabled = false
            // Reading isAbTestEnabled triggers the remote-config lookup if it has not run yet.
            adapter = MainPagerAdapter(childFragmentManager, lifecycle, isAbTestEnabled)
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentMainBinding {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return FragmentMainBinding.inflate(inflater, group, false)
    }

    fun loadBanner() {
        // Each call that finds a non-null banner schedules another call, so reloading repeats
        // while the user isn't premium.
        if (!PremiumManager.isPremium()) {
            bannerLazy?.run {
                viewBinding.run {
                    ctBanner.visible()
                    load(frBanner)
                }
                // reload the banner every 45 minutes once the fragment is resumed
                lifecycleScope.launch(Dispatchers.Main) {
                    // 45 * 60 * 1000 = 2,700,000 ms.
                    delay(45 * 60 * 1000L)
                    // If the fragment is paused at the deadline, the reload waits for resume.
                    withResumed {
                        loadBanner()
                    }
                }
            }
        }
    }

    val isAbTestEnabled: Boolean get() = abTestLazy

    override fun onPremiumPurchased() {
        // Hides both views without releasing the banner object.
        viewBinding.btnPremium.gone()
        viewBinding.ctBanner.gone()
    }

    override fun onHandlerNotificationClick() {
        // The fragment's own scope keeps the pending selection across view recreation until the
        // next resume.
        lifecycleScope.launch {
            withResumed {
                browserTabs.selectTab(TabType.TYPE_BROWSER)
            }
        }
    }
}
