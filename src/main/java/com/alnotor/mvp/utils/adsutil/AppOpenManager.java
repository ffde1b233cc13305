/*
 * Loads and shows an AdMob app-open ad when the app comes back to the foreground. The instance
 * registers for every activity's lifecycle callbacks to track the current activity, and for
 * process lifecycle events so that onStart runs on each return to the foreground. onStart uses the
 * activity type and flags on MyApplication and AppPreference to decide whether to call
 * showAdIfAvailable. That method shows a cached ad or starts loading one for next time. While the
 * ad is on screen, the covered activity's own ads are hidden; they are restored on dismissal, and
 * then the next ad is fetched.
 */
package com.alnotor.mvp.utils.adsutil;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.billingclient.api.ProxyBillingActivity;
import com.alnotor.mvp.cross.CrossActivity;
import com.alnotor.mvp.main.ActivityCreateFontSize;
import com.alnotor.mvp.main.HistoryActivity;
import com.alnotor.mvp.main.MainActivity;
import com.alnotor.mvp.main.MyApplication;
import com.alnotor.mvp.main.PurchaseActivity;
import com.alnotor.mvp.main.SettingActivity;
import com.alnotor.mvp.main.SplashActivity;
import com.alnotor.mvp.suc.SuccActivity;
import com.obrinex.inappbilling.data.AppPreference;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * Static, so it is shared by all instances. It is true from the show callback until dismissal
     * and blocks a second show in between.
     */
    private static boolean isShowingAd = false;
    private AppOpenAd appOpenAd = null;
    private final MyApplication application;
    private long loadTime = 0;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private Activity currentActivity;
    /**
     * The activity whose ads were hidden when the ad appeared. The dismissal callback restores ads
     * on this activity even if currentActivity has changed meanwhile.
     */
    private Activity activityShowAdsOpen = null;

    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Compares elapsed milliseconds with numHours hours. For 4 hours the limit is 4 × 3,600,000 =
     * 14,400,000 ms, so an ad loaded 14,000,000 ms ago still counts and one loaded 15,000,000 ms
     * ago does not.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Skips loading while a fresh ad is cached; an expired ad stays referenced until a new load
     * succeeds. A failed load changes nothing, and no retry happens until the next fetchAd call.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {}
        };
        AdRequest request = getAdRequest();
        AppOpenAd.load(
                application, AD_UNIT_ID, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {}

    @Override
    public void onActivityPaused(@NonNull Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

    /**
     * Any activity's destruction clears the reference, not only the current one's, so
     * currentActivity can be null until the next start or resume.
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // No ad on the splash, ad, cross-promotion, billing-proxy or purchase screens, or when
        // AppPreference's billing state is true.
        if (!(currentActivity instanceof SplashActivity)
                && !(currentActivity instanceof AdActivity)
                && !(currentActivity instanceof CrossActivity)
                && !(currentActivity instanceof ProxyBillingActivity)
                && !(currentActivity instanceof PurchaseActivity)
                && !AppPreference.getInstance(application.getApplicationContext()).getStateBilling()) {
            if (!(currentActivity instanceof MainActivity)
                    && !(currentActivity instanceof HistoryActivity)) {
                // On ActivityCreateFontSize the ad is skipped when the ask-setting dialog flag is
                // set or an interstitial is showing. The flag is reset in both cases, so only one
                // return is suppressed.
                if (currentActivity instanceof ActivityCreateFontSize) {
                    if (((ActivityCreateFontSize) currentActivity).isClickDialogAskSetting() || application.isShowInterAds()) {
                        ((ActivityCreateFontSize) currentActivity).setClickDialogAskSetting(false);
                    } else {
                        showAdIfAvailable();
                    }
                } else {
                    if (!application.isShowInterAds()) {
                        showAdIfAvailable();
                    }
                }
            } else {
                // On Main and History the ad is skipped on the first MainActivity launch, while an
                // interstitial is showing, or when the application-level ask-setting flag is set.
                // That flag is cleared whatever the outcome.
                if (!application.isFirstMainActivity()) {
                    if (!application.isShowInterAds() && !application.isIsClickDialogAskSetting()) {
                        showAdIfAvailable();
                    }
                }
                application.setIsClickDialogAskSetting(false);
            }
        }
    }

    /**
     * If no ad can be shown, the method only starts a load, so nothing appears now and a later
     * foreground event can show the loaded ad.
     */
    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // An app-open ad is single use, so the reference is dropped before the
                            // next fetch.
                            appOpenAd = null;
                            isShowingAd = false;

                            if (activityShowAdsOpen != null){
                                if (activityShowAdsOpen instanceof ActivityCreateFontSize) {
                                    ((ActivityCreateFontSize) activityShowAdsOpen).showAds();
                                } else if (activityShowAdsOpen instanceof MainActivity) {
                                    ((MainActivity) activityShowAdsOpen).showAds();
                                } else if (activityShowAdsOpen instanceof SettingActivity) {
                                    ((SettingActivity) activityShowAdsOpen).showAds();
                                } else if (activityShowAdsOpen instanceof HistoryActivity) {
                                    ((HistoryActivity) activityShowAdsOpen).showAds();
                                } else if (activityShowAdsOpen instanceof SuccActivity) {
                                    ((SuccActivity) activityShowAdsOpen).showAds();
                                }
                                activityShowAdsOpen = null;
                            }

                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {}

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Only the five activity types that have hideAds get their ads hidden
                            // and are remembered. Any other activity is left alone and receives
                            // nothing on dismissal.
                            isShowingAd = true;
                            if (currentActivity instanceof ActivityCreateFontSize) {
                                activityShowAdsOpen = currentActivity;
                                ((ActivityCreateFontSize) currentActivity).hideAds();
                            } else if (currentActivity instanceof MainActivity) {
                                activityShowAdsOpen = currentActivity;
                                ((MainActivity) currentActivity).hideAds();
                            } else if (currentActivity instanceof SettingActivity) {
                                activityShowAdsOpen = currentActivity;
                                ((SettingActivity) currentActivity).hideAds();
                            } else if (currentActivity instanceof HistoryActivity) {
                                activityShowAdsOpen = currentActivity;
                                ((HistoryActivity) currentActivity).hideAds();
                            } else if (currentActivity instanceof SuccActivity) {
                                activityShowAdsOpen = currentActivity;
                                ((SuccActivity) currentActivity).hideAds();
                            }
                        }
                    };
            Log.d("TAGR", "mm");
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            fetchAd();
        }
    }
}
