/*
 * Activity that loads the reward-interstitial layout, pads its root view by the system bar insets
 * and creates a RewardExitDialog with true. It subscribes to the default EventBus for
 * RewardInterstitialAds events until it is destroyed. Each event is handed to a new
 * RewardInterstitialResultAction along with this activity, and onDestroy releases the WebView if
 * one was assigned.
 */
package com.obrinex.ads.rewardinterstitial;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ecoads.LayoutRes;
import ecoads.ViewIds;

import interstitial.RewardInterstitialAds;
import interstitial.RewardInterstitialResultAction;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ads.reward.ui.RewardExitDialog;

import tracking.RewardTracker;

public final class EcoRewardInterstitialActivity extends androidx.appcompat.app.AppCompatActivity {
    public WebView webView;
    public RewardExitDialog rewardController;
    public RewardTracker rewardTracker;

    public static Unit dispatchRewardInterstitialResult(RewardInterstitialAds rewardedAds, EcoRewardInterstitialActivity activity) {
        return createRewardInterstitialResult(rewardedAds, activity);
    }

    /**
     * Returns the insets unconsumed, so child views still receive them after the root takes the
     * bar padding.
     */
    private static final WindowInsetsCompat applyInsetPadding(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    public static final Unit createRewardInterstitialResult(RewardInterstitialAds rewardedAds, EcoRewardInterstitialActivity activity) {
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_reward_interstitial);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main), (v, insets) -> applyInsetPadding(v, insets));
        rewardController = new RewardExitDialog(this, true);
        // This must stay paired with the unregister in onDestroy, because EventBus keeps a
        // reference to each registered subscriber and would otherwise keep delivering events to a
        // destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // webView may never be assigned, so destroy is called only when it exists.
        WebView view = webView;
        if (view != null) {
            view.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Being sticky, this also fires right after register for the most recently posted
     * RewardInterstitialAds, and it runs on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onERewardAdsEvent(RewardInterstitialAds ecoRewardInterstitialAds) {
        new RewardInterstitialResultAction(ecoRewardInterstitialAds, this);
    }
}
