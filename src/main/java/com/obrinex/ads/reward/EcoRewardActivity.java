/*
 * Activity that loads the reward layout, pads its root view by the system bar insets and creates a
 * RewardExitDialog with false. It listens on the default EventBus for RewardedAds events from
 * creation until it is destroyed, and then it also destroys its WebView.
 */
package com.obrinex.ads.reward;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ecoads.LayoutRes;
import ecoads.ViewIds;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ads.reward.ui.RewardExitDialog;
import reward.RewardResultAction;
import reward.RewardedAds;

import tracking.RewardTracker;

public final class EcoRewardActivity extends androidx.appcompat.app.AppCompatActivity {
    public WebView webView;
    public RewardExitDialog rewardController;
    public RewardTracker rewardTracker;

    public static Unit dispatchRewardResult(RewardedAds rewardedAds, EcoRewardActivity activity) {
        return createRewardResult(rewardedAds, activity);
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

    public static final Unit createRewardResult(RewardedAds rewardedAds, EcoRewardActivity activity) {
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_reward);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.main), (v, insets) -> applyInsetPadding(v, insets));
        rewardController = new RewardExitDialog(this, false);
        // This must stay paired with the unregister in onDestroy, because EventBus keeps a
        // reference to each registered subscriber.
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
     * Being sticky, this also fires right after register for the most recently posted RewardedAds,
     * and it runs on the main thread. The constructor gets the event and this activity, and the
     * new instance is not stored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onERewardAdsEvent(RewardedAds ecoRewardedAds) {
        new RewardResultAction(ecoRewardedAds, this);
    }
}
