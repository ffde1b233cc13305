/*
 * Application object that starts storage, analytics, ads, the Facebook SDK and billing, and holds
 * flags shared by activities. The flags are static fields behind instance getters and setters, so
 * every holder of the application sees the same values. HistoryActivity uses them to track a
 * pending settings request and whether an interstitial is on screen. The app-open ad is created
 * right away, except on the first launch, when it waits 6.5 seconds.
 */
package com.alnotor.mvp.main;

import android.os.Handler;

import androidx.multidex.MultiDexApplication;

import com.analytic.tracker.analystic.AnalyticsManager;
import com.alnotor.Constants;
import com.alnotor.ManagerEvent;
import com.alnotor.mvp.utils.AppUtil;
import com.alnotor.mvp.utils.PreferenceHelper;
import com.alnotor.mvp.utils.adsutil.AppOpenManager;
import com.alnotor.mvp.utils.adsutil.SplashAppOpenManager;
import com.obrinex.bigfont.R;
import com.obrinex.inappbilling.utils.InAppBiling;
import com.facebook.FacebookSdk;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;

public class MyApplication extends MultiDexApplication {
    private AnalyticsManager analyticsManager;
    /**
     * Static, so the value outlives any single activity but lasts only as long as the process.
     */
    public static boolean isFirstMainActivity = true;
    public static boolean isClickDialogAskSetting = false;
    public static boolean isShowInterAds = false;
    private AppOpenManager appOpenManager;
    private SplashAppOpenManager splashAppOpenManager;

    public SplashAppOpenManager getSplashAppOpenManager() {
        return splashAppOpenManager;
    }

    /**
     * Registers the in-app product ids from Constants with billing; the subscription list passed
     * is empty.
     */
    public void initBillingManager() {
        ArrayList<String> arr_productInApp = new ArrayList<>(Arrays.asList(Constants.arr_productInApp));
        ArrayList<String> arr_productSubs = new ArrayList<>();
        InAppBiling.init(getApplicationContext(), arr_productInApp, arr_productSubs);
    }

    public boolean isFirstMainActivity() {
        return isFirstMainActivity;
    }

    public boolean isIsClickDialogAskSetting() {
        return isClickDialogAskSetting;
    }

    public boolean isShowInterAds() {
        return isShowInterAds;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceHelper.init(this);
        // Hawk must be built here, before the FIRST_OPEN_APP read below.
        Hawk.init(this).build();
        AppUtil.addListProductIdApp();
        AnalyticsManager.init(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // on the very first launch, delay loading the app-open ad
        if (Hawk.get("FIRST_OPEN_APP", true)){
            // The first-launch flag is set to false only when this delayed block runs, so if the
            // process ends within 6.5 seconds the next launch is treated as the first again.
            new Handler().postDelayed(() -> {
                appOpenManager = new AppOpenManager(this);
                appOpenManager.fetchAd();
                Hawk.put("FIRST_OPEN_APP", false);
            } ,6500);

        }else{
            appOpenManager = new AppOpenManager(this);
            appOpenManager.fetchAd();
        }
        analyticsManager = AnalyticsManager.getInstance();
        // The Facebook application id is set from resources before the SDK is initialized with the
        // application context.
        FacebookSdk.setApplicationId(getResources().getString(R.string.facebook_app_id));
        FacebookSdk.sdkInitialize(getApplicationContext());
        initBillingManager();

        AnalyticsManager.setFacebookEnabled();
        AnalyticsManager.setFirebaseEnabled();

        analyticsManager.trackEvent(ManagerEvent.appStart());
    }

    public void setFirstMainActivity(boolean firstMainActivity) {
        isFirstMainActivity = firstMainActivity;
    }

    public void setIsClickDialogAskSetting(boolean isShow) {
        isClickDialogAskSetting = isShow;
    }

    public void setShowInterAds(boolean isShowInterAds) {
        this.isShowInterAds = isShowInterAds;
    }
}
