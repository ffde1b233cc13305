/*
 * Hosts a reward-interstitial screen: onCreate sets the layout, attaches a WindowInsetsHandler to
 * the root view and creates an AdController, then registers with EventBus so sticky
 * EcoRewardInterstitialAd events reach onERewardAdsEvent on the main thread. onDestroy
 * unregisters, so registration lasts from creation to destruction. The nested RewardJsBridge
 * exposes methods to page script: two pass a URL to b1.a_2.m, and the close handler moves its work
 * onto the main thread.
 */
package com.obrinex.ads.rewardinterstitial;

import adcontrol.AdController;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rewardad.EcoRewardInterstitialAd;
import rewardad.WindowInsetsHandler;

public final class EcoRewardInterstitialAdActivity extends AppCompatActivity {
    public AdController adController;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.obrinex.bigfont.R.layout.activity_reward_interstitial);

        View findViewById = findViewById(com.obrinex.bigfont.R.id.main);
        WindowInsetsHandler insetsHandler = new WindowInsetsHandler();
        ViewCompat.setOnApplyWindowInsetsListener(findViewById, insetsHandler);

        adController = new AdController(this, true);
        // Registering last means any sticky event already posted is delivered only after the
        // layout and controller exist.
        EventBus.getDefault().register(this);
    }

    /**
     * Because the subscription is sticky, the most recent event posted before registration is
     * still delivered, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onERewardAdsEvent(EcoRewardInterstitialAd ecoRewardInterstitialAd) {
        Intrinsics.checkNotNullParameter(ecoRewardInterstitialAd, "ecoRewardInterstitialAd");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed activity and could keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    public static final class RewardJsBridge {
        @JavascriptInterface
        public final void aboutAds() {
            b1.a_2.m(null, "https://policy.vendor.example/inhouse-ads");
        }

        @JavascriptInterface
        public final void onInstallButtonClick(String googlePlayLink) {
            Intrinsics.checkNotNullParameter(googlePlayLink, "googlePlayLink");
            b1.a_2.m(null, googlePlayLink);
        }

        @JavascriptInterface
        public final void onCloseButtonClick() {
            // JavaScript interface methods run on a background thread, so the work is posted to
            // the main looper before it can touch the UI.
            new Handler(Looper.getMainLooper()).post(new g1.i_2(3, this));
        }

        @JavascriptInterface
        public final void removeAds() {
        }

        @JavascriptInterface
        public final void onInfoButtonClick() {
        }

        @JavascriptInterface
        public final void onShowButtonClose() {
        }
    }
}
