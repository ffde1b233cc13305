/*
 * Sets up process-wide state at launch and hands out shared ad loaders and the database. onCreate
 * runs the startup chain, pulls the remote config from Koin and fetches it, initializes ads,
 * clears a stored counter after a long absence and registers the app-open manager. Each AdLoader
 * is built lazily the first time its getter runs, from the application context with a fixed unit
 * ID string, and the same instance is returned afterwards. onTrimMemory stamps a timestamp
 * preference that a later onCreate compares against to decide whether to reset the counter.
 */
package com.obrinex.bigfont.application;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import util.PreferenceUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.remoteconfig.RemoteConfig;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import adsinit.AdsSetup;

import startup.AppStartup;

import ads.appopen2.AppOpenManager;

import adloader.AdLoader;

import com.obrinex.bigfont.database.AppDatabase;

public final class BigApplication extends Application {

    /**
     * LazyKt.lazy without a mode uses synchronized initialization, so concurrent first calls to a
     * getter still build one loader, and no loader exists until its getter is first called.
     */
    public final Lazy bannerAdLoader = LazyKt.lazy(() -> createBannerAdLoader(this));

    public final Lazy homeAdLoader = LazyKt.lazy(() -> createHomeAdLoader(this));

    public final Lazy listAdLoader = LazyKt.lazy(() -> createListAdLoader(this));

    public final Lazy readerAdLoader = LazyKt.lazy(() -> createReaderAdLoader(this));

    public final Lazy exitAdLoader = LazyKt.lazy(() -> createExitAdLoader(this));

    public final Lazy settingsAdLoader = LazyKt.lazy(() -> createSettingsAdLoader(this));

    public final Lazy resultAdLoader = LazyKt.lazy(() -> createResultAdLoader(this));

    public final Lazy fullscreenAdLoader = LazyKt.lazy(() -> createFullscreenAdLoader(this));

    public final Lazy rewardAdLoader = LazyKt.lazy(() -> createRewardAdLoader(this));

    /**
     * Resolves AppDatabase from Koin on the first getValue, with no qualifier and no parameters;
     * the explicit SYNCHRONIZED mode is the same mode the loaders above get by default.
     */
    public final Lazy repository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RepositoryProvider(this, null, null));

    /**
     * Assigned only in onCreate through setRemoteConfig, so reading this public field directly
     * before then yields null.
     */
    public RemoteConfig remoteConfig;

    /** Shows the app-open ad when the app comes back to the front. */
    public AppOpenManager appOpenManager;

    /**
     * Shares its unit ID string with createRewardAdLoader, yet each call builds a separate
     * AdLoader, so the two lazy fields hold distinct instances.
     */
    public static final AdLoader createFullscreenAdLoader(BigApplication bigApplication) {
        // The application context is used rather than an activity because the loader stays cached
        // in its lazy field for the life of the process.
        Context applicationContext = bigApplication.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AdLoader adLoader = new AdLoader(applicationContext);
        adLoader.setAdUnitId("YOUR_AD_UNIT_ID_6");
        return adLoader;
    }

    public static final AdLoader createRewardAdLoader(BigApplication bigApplication) {
        Context applicationContext = bigApplication.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AdLoader adLoader = new AdLoader(applicationContext);
        adLoader.setAdUnitId("YOUR_AD_UNIT_ID_6");
        return adLoader;
    }

    /**
     * Same unit ID string as createReaderAdLoader, but built as a separate instance.
     */
    public static final AdLoader createExitAdLoader(BigApplication bigApplication) {
        Context applicationContext = bigApplication.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AdLoader adLoader = new AdLoader(applicationContext);
        adLoader.setAdUnitId("YOUR_AD_UNIT_ID_4");
        return adLoader;
    }

    public static final AdLoader createBannerAdLoader(BigApplication bigApplication) {
        Context applicationContext = bigApplication.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AdLoader adLoader = new AdLoader(applicationContext);
        adLoader.setAdUnitId("YOUR_AD_UNIT_ID_1");
        return adLoader;
    }

    public static final AdLoader createReaderAdLoader(BigApplication bigApplication) {
        Context applicationContext = bigApplication.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AdLoader adLoader = new AdLoader(applicationContext);
        adLoader.setAdUnitId("YOUR_AD_UNIT_ID_4");
        return adLoader;
    }

    public static final AdLoader createResultAdLoader(BigApplication bigApplication) {
        Context applicationContext = bigApplication.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AdLoader adLoader = new AdLoader(applicationContext);
        adLoader.setAdUnitId("YOUR_AD_UNIT_ID_5");
        return adLoader;
    }

    /**
     * Same unit ID string as createSettingsAdLoader, but built as a separate instance.
     */
    public static final AdLoader createListAdLoader(BigApplication bigApplication) {
        Context applicationContext = bigApplication.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AdLoader adLoader = new AdLoader(applicationContext);
        adLoader.setAdUnitId("YOUR_AD_UNIT_ID_3");
        return adLoader;
    }

    public static final AdLoader createHomeAdLoader(BigApplication bigApplication) {
        Context applicationContext = bigApplication.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AdLoader adLoader = new AdLoader(applicationContext);
        adLoader.setAdUnitId("YOUR_AD_UNIT_ID_2");
        return adLoader;
    }

    public static final AdLoader createSettingsAdLoader(BigApplication bigApplication) {
        Context applicationContext = bigApplication.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AdLoader adLoader = new AdLoader(applicationContext);
        adLoader.setAdUnitId("YOUR_AD_UNIT_ID_3");
        return adLoader;
    }

    public final void setRemoteConfig(RemoteConfig remoteConfig) {
        // Rejects null, so once onCreate has set the config this setter can never put the field
        // back to null.
        Intrinsics.checkNotNullParameter(remoteConfig, "<set-?>");
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void attachBaseContext(Context base) {
        // super must run first so the base context exists before MultiDex.install loads the
        // secondary dex files; this happens before onCreate, so classes outside the main dex are
        // reachable there.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    // Resets the news counter once the app has been in the background for more than 30 minutes.
    public final void resetZenvaToIfStale() {
        // Defaults to 0 when no time was ever stored, so on a first run the difference is the
        // whole epoch time and the counter is reset; e.g. stored 1,000,000 and now 2,900,000 gives
        // 1,900,000, which resets, while now 2,700,000 gives 1,700,000 and keeps it.
        long lastForeground = PreferenceUtils.getLong(this, "key_last_fore_ground", 0L);
        if (System.currentTimeMillis() - lastForeground > 1800000L) {
            PreferenceUtils.putInt(this, "key_big_news_on_screen", 0);
        }
    }

    public final AppDatabase getRepository() {
        return (AppDatabase) this.repository.getValue();
    }

    public final AdLoader getReaderAdLoader() {
        return (AdLoader) this.readerAdLoader.getValue();
    }

    public final AdLoader getResultAdLoader() {
        return (AdLoader) this.resultAdLoader.getValue();
    }

    public final AdLoader getListAdLoader() {
        return (AdLoader) this.listAdLoader.getValue();
    }

    public final AdLoader getHomeAdLoader() {
        return (AdLoader) this.homeAdLoader.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any activity is created so every screen starts with this night-mode value.
        AppCompatDelegate.setDefaultNightMode(1);
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        new AppStartup(applicationContext).start();
        // The root-scope lookup needs Koin already running, and the value is stored before fetch
        // because getRemoteConfig throws while the field is unset.
        setRemoteConfig((RemoteConfig) ComponentCallbackExtKt.getKoin(this).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null));
        getRemoteConfig().fetch();
        AdsSetup.Companion companion = AdsSetup.Companion;
        Context applicationContext2 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
        companion.initialize(applicationContext2, false);
        // In onCreate the stored time can only come from an onTrimMemory call in an earlier
        // process, since none has run yet in this one.
        resetZenvaToIfStale();
        // Created last, after ads are initialized, and kept in a field so onAppResume can reach
        // it.
        appOpenManager = new AppOpenManager(this);
        appOpenManager.register();
    }

    /** The splash is in front: the app-open manager counts the app as in the foreground. */
    public final void onAppResume() {
        // appOpenManager stays null until onCreate assigns it, so an earlier call does nothing
        // instead of throwing.
        if (appOpenManager != null) appOpenManager.onForeground();
    }

    // The interstitial holders that the screens ask for, each on its own loader.
    public final AdLoader getPaywallManager() {
        // Returns the same cached instance as getResultAdLoader, so both names share one loader
        // and its state.
        return getResultAdLoader();
    }

    public final AdLoader splashInterAd() {
        return getFullscreenAdLoader();
    }

    public final AdLoader fontSizeSuccessInterAd() {
        return getExitAdLoader();
    }

    public final AdLoader mainIconInterAd() {
        return getHomeAdLoader();
    }

    public final AdLoader customFontSizeInterAd() {
        return getSettingsAdLoader();
    }

    public final AdLoader premiumFontSizeInterAd() {
        return getRewardAdLoader();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Runs at every trim level, not only when the UI is hidden, so the stored time is that of
        // the latest trim event.
        PreferenceUtils.putLong(this, "key_last_fore_ground", System.currentTimeMillis());
    }

    public final AdLoader getSettingsAdLoader() {
        return (AdLoader) this.settingsAdLoader.getValue();
    }

    public final AdLoader getFullscreenAdLoader() {
        return (AdLoader) this.fullscreenAdLoader.getValue();
    }

    public final AdLoader getRewardAdLoader() {
        return (AdLoader) this.rewardAdLoader.getValue();
    }

    public final AdLoader getExitAdLoader() {
        return (AdLoader) this.exitAdLoader.getValue();
    }

    public final AdLoader getBannerAdLoader() {
        return (AdLoader) this.bannerAdLoader.getValue();
    }

    /**
     * Throws through Intrinsics.throwUninitializedPropertyAccessException if called before onCreate has set the config; the return of null is
     * never reached normally.
     */
    public final RemoteConfig getRemoteConfig() {
        RemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig != null) {
            return remoteConfig;
        }
        Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
        return null;
    }
}
