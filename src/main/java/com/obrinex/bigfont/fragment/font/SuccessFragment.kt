/*
 * Shows a success screen with a horizontal shortcut list fed by a repository flow, an action label
 * picked from remote config, and buttons that leave the screen. Shortcut lists are collected from
 * onCreate into a lazily built adapter, which view setup then attaches to the RecyclerView. View
 * setup may also request notification permission and an in-app review. The two main buttons go
 * through showAdThen, which may show the shared AdViewModel's loaded interstitial before
 * navigating back.
 */
package com.obrinex.bigfont.fragment.font

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import org.koin.java.KoinJavaComponent
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import adapter.ShortCutAdapter
import ads.AdManager
import base.BaseFragment
import com.obrinex.bigfont.R
import com.obrinex.bigfont.model.ShortCutModel
import com.google.android.play.core.review.ReviewManagerFactory
import databinding.FragmentSuccessBinding
import interstitial.InterstitialAd
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.SuccessFragmentArgs
import repository.ShortCutRepository
import tracking.logEvent
import viewmodel.AdCloseCallback
import viewmodel.AdViewModel
import viewmodel.SettingsViewModel

class SuccessFragment : BaseFragment() {
    private val navArgs by navArgs<SuccessFragmentArgs>()
    private val adViewModel: AdViewModel by activityViewModels()
    private val settingsViewModel: SettingsViewModel by activityViewModels()

    companion object {
        private const val DEFAULT_ACTION = 0
    }

    /**
     * The ActionIdProvider object is the initializer, so remote config is read once, on first
     * access.
     */
    private val actionId: Int by lazy(ActionIdProvider)
    /**
     * It is lazy so that settingsViewModel is only touched once the fragment is attached.
     */
    private val shortCutAdapter: ShortCutAdapter by lazy { ShortCutAdapter(ShortCutCallback(this), settingsViewModel.settings) }

    private val interstitialAd: InterstitialAd? by lazy(AdConfigProvider)
    /**
     * This is resolved from Koin while the fragment is being constructed, so Koin must already be
     * started.
     */
    private val shortCutFlow: Flow<List<ShortCutModel>> = KoinJavaComponent.inject<ShortCutRepository>(ShortCutRepository::class.java).value.getShortCuts()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // The collector runs in the fragment's lifecycleScope, not the view's, so lists keep
            // arriving when no view exists, and a newer list cancels an unfinished update.
            shortCutFlow.collectLatest { list ->
                shortCutAdapter.updateList(list.toMutableList())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logEvent(null, "SuccessScr_Show")
        super.onViewCreated(view, savedInstanceState)

        // Kiểm tra quyền các phiên bản sau
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.let { activity ->
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED) {
                    // Permission is requested only on API 33 and above, and only when it is not
                    // yet granted, using request code 1.
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
                }
            }
        }

        if (navArgs.showReview) {
            activity?.let { safeActivity ->
                val reviewManager = ReviewManagerFactory.create(safeActivity)
                val request = reviewManager.requestReviewFlow()
                // The review request completes asynchronously, and a failed request is dropped
                // without showing a review.
                request.addOnCompleteListener {
                    if (request.isSuccessful) {
                        val reviewInfo = request.result
                        reviewManager.launchReviewFlow(safeActivity, reviewInfo)
                    }
                }
            }
        }

        with(requireBinding() as FragmentSuccessBinding) {
            // The assignment is posted to the root's message queue, so the binding gets its
            // lifecycle owner after onViewCreated returns.
            root.post { lifecycleOwner = viewLifecycleOwner }
            pageRv.apply {
                adapter = shortCutAdapter
                // checkLayoutParams always accepts each item's params and resizes them, so a
                // 1080px-wide list gives 270px items.
                layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                    // Every item takes a quarter of the list width
                    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?)
                    = true.also { lp?.width = width / 4 }
                }
            }

            setActionText(
                getString(
                    when (actionId) {
                        // Any other value, such as 0, shows the homepage label.
                        1 -> R.string.reset_the_app
                        2 -> R.string.label_browser_success
                        else -> R.string.go_to_homepage
                    }
                )
            )

            setSettings(settingsViewModel.settings)
            btrViewMore.setOnClickListener {
                // Both buttons take the same path: a possible interstitial, then navigateBack
                // through ReloadAction.
                showAdThen(ReloadAction(this@SuccessFragment))
            }

            btrBackHome.setOnClickListener {
                showAdThen(ReloadAction(this@SuccessFragment))
            }

            btnStop.setOnClickListener {
                navigateBack()
            }

            scrMain.postDelayed({ scrMain.fullScroll(View.FOCUS_DOWN) }, 200L)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentSuccessBinding.inflate(inflater, container, false)

    fun showAdThen(onDone: () -> Unit) {
        with(adViewModel) {
            val currentActivity = activity
            // onDone runs at once when ads are removed, when AdManager.canShowAd refuses, or when
            // no ad has loaded; otherwise it is wrapped in AdCloseCallback for the shown ad.
            if (!adsRemoved && AdManager.canShowAd()) {
                loadedAd.value?.show(currentActivity, AdCloseCallback(onDone)) ?: onDone()
            } else onDone()
        }
    }
}
