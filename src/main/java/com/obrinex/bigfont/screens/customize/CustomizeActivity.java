/*
 * Drives the customize screen, wiring lifecycle and PlanViewModel callbacks to CustomizeUtilsKt
 * helpers, analytics events, the paywall and the bottom banner. Koin dependencies and
 * remote-config settings are each held in a Kotlin lazy, so each is resolved or parsed on the
 * first getter call and then reused for the life of the activity. The JSON loaders start from a
 * built-in default and take the parsed value only when Gson returns non-null; exceptions are
 * logged and the default is kept. The successActivityLauncher getter throws until
 * setSuccessActivityLauncher has been called.
 */
package com.obrinex.bigfont.screens.customize;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import app.ext.AppContextKt;
import app.customize.CustomizeUtilsKt;
import app.customize.PlanViewModel;
import app.extensions.ActivityUtils;
import util.PreferenceUtils;
import util.RemoteConfigProvider;
import app.premium.FontSizeDialogUtils;
import app.remoteconfig.RemoteConfig;
import app.ui.base.BaseActivity;
import app.util.ErrorLogger;

import app.databinding.CustomizeActivityBinding;
import com.obrinex.bigfont.model.ads.BannerAdConfig;
import com.obrinex.bigfont.model.main.MainAfterConfig;
import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote;
import com.obrinex.bigfont.model.paywall.PaywallDialogUI;
import com.obrinex.bigfont.model.paywall.PaywallLocation;
import com.obrinex.bigfont.model.paywall.PaywallUI;
import com.obrinex.bigfont.model.remoteConfig.FreeSizeConfigModel;
import com.google.gson.Gson;

import dialog.ResetConfirmDialog;

import java.util.List;

import ads.banner.BannerAdManager;
import analytics.Analytics;
import com.obrinex.bigfont.billing.BillingManager;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import paywall.PaywallNavigator;
import adloader.AdLoader;

import kotlin.collections.CollectionsKt;

/**
 * The PlanViewModel callbacks map to back (onCancel), pro (onConfirm), original size (onShow) and
 * apply (onHide), judging by the events they log and the helpers they call.
 */
public final class CustomizeActivity extends BaseActivity<CustomizeActivityBinding> implements PlanViewModel {
    public final Lazy adsManager$delegate;
    public final Lazy bannerAdConfig$delegate;
    public final Lazy fontChangesUntilPaywall$delegate;
    public final Lazy fontRepository$delegate;
    public final Lazy freeSizeConfig$delegate;
    public final Lazy mainAfterConfig$delegate;
    public final Lazy mainAfterSessionOne$delegate;
    public final Lazy mainAfterSessionTwo$delegate;
    public final Lazy paywallSession$delegate;
    public final Lazy premiumFontSizeConfig$delegate;
    public final Lazy premiumIconConfig$delegate;
    public final Lazy prefsManager$delegate;
    public boolean reloadPending;
    public final Lazy screenNavigator$delegate;
    /**
     * Stays null until setSuccessActivityLauncher runs, and there is no way back to null
     * afterwards.
     */
    public ActivityResultLauncher<Intent> successActivityLauncher;

    public CustomizeActivity() {
        // Hands the base class the function that inflates CustomizeActivityBinding.
        super(BindingInflater.INSTANCE);
        // Koin lookups use SYNCHRONIZED so each runs once even if several threads hit a getter
        // first. The config lazies below use the one-argument overload, which Kotlin also makes
        // synchronized.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Each provider gets this activity as the ComponentCallbacks for its Koin scope, with a
        // null qualifier and null parameters.
        this.screenNavigator$delegate = LazyKt.lazy(mode, new ScreenNavigatorProvider(this, null, null));
        this.prefsManager$delegate = LazyKt.lazy(mode, new PrefsProvider(this, null, null));
        this.fontRepository$delegate = LazyKt.lazy(mode, new SettingsProvider(this, null, null));
        this.adsManager$delegate = LazyKt.lazy(mode, new AdsProvider(this, null, null));
        this.freeSizeConfig$delegate = LazyKt.lazy(() -> loadFreeSizeConfig());
        this.bannerAdConfig$delegate = LazyKt.lazy(() -> loadBannerAdConfig());
        this.fontChangesUntilPaywall$delegate = LazyKt.lazy(() -> loadFontChangesUntilPaywall());
        this.mainAfterSessionOne$delegate = LazyKt.lazy(() -> loadMainAfterSessionOne());
        this.mainAfterSessionTwo$delegate = LazyKt.lazy(() -> loadMainAfterSessionTwo());
        CustomizeActivity activity = this;
        // The choice between the two session configs is made once, on first read, and is not
        // revisited if first-open state changes later while this activity lives.
        this.mainAfterConfig$delegate = LazyKt.lazy(() -> resolveMainAfterConfig(activity));
        this.premiumFontSizeConfig$delegate = LazyKt.lazy(() -> loadPremiumFontSizeConfig());
        this.premiumIconConfig$delegate = LazyKt.lazy(() -> loadPremiumIconConfig());
        this.paywallSession$delegate = LazyKt.lazy(() -> resolvePaywallSession(activity));
    }

    /**
     * Static, so the lazy lambda calls it without needing the instance; it reads the
     * custom_font_banner_bottom_config key.
     */
    public static final BannerAdConfig loadBannerAdConfig() {
        RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
        // the remote value replaces the default only when it parses to a non-null result
        String configJson = RemoteConfig.getString$default(remoteConfig, "custom_font_banner_bottom_config", null, 2, null);
        // The default is an enabled ADAPTIVE banner with 20 as the fifth argument; it is returned
        // as is when Gson yields null or throws.
        BannerAdConfig bannerAdConfig = new BannerAdConfig(true, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", null, null, 20, "ADAPTIVE");
        try {
            // Gson fills only the fields present in the JSON, so the parsed object may hold null
            // or zero fields where the built-in default had values.
            BannerAdConfig parsed = (BannerAdConfig) new Gson().fromJson(configJson, new BannerAdConfigToken().getType());
            if (parsed != null) {
                bannerAdConfig = parsed;
            }
        } catch (Exception e2) {
            // Any exception, including malformed JSON, is logged and swallowed so screen setup
            // does not fail on bad remote config.
            ErrorLogger.INSTANCE.logError(e2);
        }
        return bannerAdConfig;
    }

    /**
     * Used when ActivityUtils.isFirstOpen is true; the default is a PAYWALL action with the
     * Paywall2 UI and no dialog.
     */
    public static final MainAfterConfig loadMainAfterSessionOne() {
        RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
        String configJson = RemoteConfig.getString$default(remoteConfig, "main_after_set_font_session_1", null, 2, null);
        MainAfterConfig mainAfterConfig = new MainAfterConfig("PAYWALL", new PaywallConfigsRemote(true, 0, PaywallUI.Paywall2, PaywallDialogUI.None, null));
        try {
            MainAfterConfig parsed = (MainAfterConfig) new Gson().fromJson(configJson, new MainAfterSessionOneToken().getType());
            if (parsed != null) {
                mainAfterConfig = parsed;
            }
        } catch (Exception e2) {
            ErrorLogger.INSTANCE.logError(e2);
        }
        return mainAfterConfig;
    }

    public static final MainAfterConfig loadMainAfterSessionTwo() {
        RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
        String configJson = RemoteConfig.getString$default(remoteConfig, "main_after_set_font_session_2", null, 2, null);
        // The later-session default names INTER_ADS and passes null where the PAYWALL defaults
        // pass a PaywallConfigsRemote.
        MainAfterConfig mainAfterConfig = new MainAfterConfig("INTER_ADS", null);
        try {
            MainAfterConfig parsed = (MainAfterConfig) new Gson().fromJson(configJson, new MainAfterSessionTwoToken().getType());
            if (parsed != null) {
                mainAfterConfig = parsed;
            }
        } catch (Exception e2) {
            ErrorLogger.INSTANCE.logError(e2);
        }
        return mainAfterConfig;
    }

    public static final FreeSizeConfigModel loadFreeSizeConfig() {
        return RemoteConfigProvider.getFreeSizeConfig();
    }

    /**
     * The default threshold list is [1, 3, 5, 7]. A JSON array such as [2, 4] replaces it whole,
     * and [] yields an empty list because it parses to non-null. A null parse keeps the default.
     */
    public static final List loadFontChangesUntilPaywall() {
        RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
        String configJson = RemoteConfig.getString$default(remoteConfig, "font_changes_until_paywall", null, 2, null);
        List arrayList = CollectionsKt.listOf(new Integer[]{1, 3, 5, 7});
        try {
            List parsed = (List) new Gson().fromJson(configJson, new IntListToken().getType());
            if (parsed != null) {
                arrayList = parsed;
            }
        } catch (Exception e2) {
            ErrorLogger.INSTANCE.logError(e2);
        }
        return arrayList;
    }

    /**
     * Only the chosen session's lazy is evaluated here; the other is parsed only if its getter is
     * called elsewhere.
     */
    public static final MainAfterConfig resolveMainAfterConfig(CustomizeActivity activity) {
        return ActivityUtils.isFirstOpen(activity) ? activity.getMainAfterSessionOne() : activity.getMainAfterSessionTwo();
    }

    /**
     * The default is a PAYWALL action with the Paywall4 UI, read from the main_premium_font_size
     * key.
     */
    public static final MainAfterConfig loadPremiumFontSizeConfig() {
        RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
        String configJson = RemoteConfig.getString$default(remoteConfig, "main_premium_font_size", null, 2, null);
        MainAfterConfig mainAfterConfig = new MainAfterConfig("PAYWALL", new PaywallConfigsRemote(true, 0, PaywallUI.Paywall4, PaywallDialogUI.None, null));
        try {
            MainAfterConfig parsed = (MainAfterConfig) new Gson().fromJson(configJson, new PremiumFontSizeToken().getType());
            if (parsed != null) {
                mainAfterConfig = parsed;
            }
        } catch (Exception e2) {
            ErrorLogger.INSTANCE.logError(e2);
        }
        return mainAfterConfig;
    }

    /**
     * This default differs from the others: its first PaywallConfigsRemote flag is false and it
     * uses the Paywall1 UI.
     */
    public static final MainAfterConfig loadPremiumIconConfig() {
        RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
        String configJson = RemoteConfig.getString$default(remoteConfig, "main_premium_icon", null, 2, null);
        MainAfterConfig mainAfterConfig = new MainAfterConfig("PAYWALL", new PaywallConfigsRemote(false, 0, PaywallUI.Paywall1, PaywallDialogUI.None, null));
        try {
            MainAfterConfig parsed = (MainAfterConfig) new Gson().fromJson(configJson, new PremiumIconToken().getType());
            if (parsed != null) {
                mainAfterConfig = parsed;
            }
        } catch (Exception e2) {
            ErrorLogger.INSTANCE.logError(e2);
        }
        return mainAfterConfig;
    }

    /**
     * Returns the application-wide paywall manager typed as AdLoader; because it is held in a
     * lazy, the application lookup happens once per activity.
     */
    public static final AdLoader resolvePaywallSession(CustomizeActivity activity) {
        return AppContextKt.toBigApplication(activity).getPaywallManager();
    }

    @Override
    public void onCancel() {
        Analytics.INSTANCE.logEvent("AdjustScr_Back_Clicked");
        // finish only schedules teardown; onDestroy runs later and releases the banner.
        finish();
    }

    @Override
    public void onConfirm() {
        Analytics.INSTANCE.logEvent("AdjustScr_Pro_Clicked");
        // Opens the paywall at the CustomizeIcon location using the paywall settings from the
        // premium icon config. Mask 8 tells Kotlin to use the default value for the argument
        // passed as null.
        PaywallNavigator.showPaywallForLocation(PaywallNavigator.instance, this, PaywallLocation.CustomizeIcon, getPremiumIconConfig().getPaywallConfig(), null, 8, null);
    }

    @Override
    public boolean isBannerEnabled() {
        // Fixed at true for this screen.
        return true;
    }

    @Override
    public void onScreenShown() {
        // Premium views are hidden before the banner loads and before the views are set up and
        // initialised.
        CustomizeUtilsKt.hidePremiumViews(this);
        CustomizeUtilsKt.loadBanner(this);
        CustomizeUtilsKt.setupViews(this);
        CustomizeUtilsKt.initView(this);
        // Reading getSuccessActivityLauncher before setSuccessActivityLauncher has been called
        // throws UninitializedPropertyAccessException, so keep this step ahead of any code that
        // launches.
        CustomizeUtilsKt.setupResultLauncher(this);
        // Called only to force the lazy, so the premium font size JSON is parsed now rather than
        // on first use; the result is discarded.
        getPremiumFontSizeConfig();
        Analytics.INSTANCE.logEvent("AdjustScr_Show");
    }

    @Override
    public void onShow() {
        Analytics.INSTANCE.logEvent("AdjustScr_Original_Clicked");
        // Nothing is reset here; that decision is left to showResetDialog.
        CustomizeUtilsKt.showResetDialog(this);
    }

    /**
     * Each getter's return type follows the class its provider asks Koin for: prefsManager yields
     * BannerAdManager, screenNavigator yields ResetConfirmDialog, fontRepository yields
     * FontSizeDialogUtils and adsManager yields BillingManager.
     */
    public final FontSizeDialogUtils getFontRepository() {
        return (FontSizeDialogUtils) this.fontRepository$delegate.getValue();
    }

    public final BannerAdManager getPrefsManager() {
        return (BannerAdManager) this.prefsManager$delegate.getValue();
    }

    public final ResetConfirmDialog getScreenNavigator() {
        return (ResetConfirmDialog) this.screenNavigator$delegate.getValue();
    }

    public final BillingManager getAdsManager() {
        return (BillingManager) this.adsManager$delegate.getValue();
    }

    public final FreeSizeConfigModel getFreeSizeConfig() {
        return (FreeSizeConfigModel) this.freeSizeConfig$delegate.getValue();
    }

    public final BannerAdConfig getBannerAdConfig() {
        return (BannerAdConfig) this.bannerAdConfig$delegate.getValue();
    }

    public final List<Integer> getFontChangesUntilPaywall() {
        return (List) this.fontChangesUntilPaywall$delegate.getValue();
    }

    public final MainAfterConfig getMainAfterSessionOne() {
        return (MainAfterConfig) this.mainAfterSessionOne$delegate.getValue();
    }

    public final MainAfterConfig getMainAfterSessionTwo() {
        return (MainAfterConfig) this.mainAfterSessionTwo$delegate.getValue();
    }

    public final MainAfterConfig getMainAfterConfig() {
        return (MainAfterConfig) this.mainAfterConfig$delegate.getValue();
    }

    public final MainAfterConfig getPremiumFontSizeConfig() {
        return (MainAfterConfig) this.premiumFontSizeConfig$delegate.getValue();
    }

    public final MainAfterConfig getPremiumIconConfig() {
        return (MainAfterConfig) this.premiumIconConfig$delegate.getValue();
    }

    public final AdLoader getPaywallSession() {
        return (AdLoader) this.paywallSession$delegate.getValue();
    }

    public final ActivityResultLauncher<Intent> getSuccessActivityLauncher() {
        ActivityResultLauncher<Intent> activityResultLauncher = this.successActivityLauncher;
        if (activityResultLauncher != null) {
            return activityResultLauncher;
        }
        // Throws UninitializedPropertyAccessException, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("successActivityLauncher");
        return null;
    }

    public final void setSuccessActivityLauncher(ActivityResultLauncher<Intent> activityResultLauncher) {
        // A null argument throws NullPointerException, so the launcher can be replaced but never
        // cleared.
        Intrinsics.checkNotNullParameter(activityResultLauncher, "<set-?>");
        this.successActivityLauncher = activityResultLauncher;
    }

    public final void setReloadPending(boolean reloadPending) {
        this.reloadPending = reloadPending;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Counts opens of this screen; a missing key reads as 0, so the first create stores 1.
        // Every onCreate adds one, so an activity recreation also counts.
        int openCount = PreferenceUtils.getInt(this, "key_open_customize_scr_first_time_", 0) + 1;
        PreferenceUtils.putInt(this, "key_open_customize_scr_first_time_", openCount);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the hidePremiumViews step of onScreenShown on each resume, unless the inherited
        // shouldSkipRefreshOnResume check returns true.
        if (!shouldSkipRefreshOnResume()) {
            CustomizeUtilsKt.hidePremiumViews(this);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The inherited handleWindowFocusChanged runs after the framework handling on every focus
        // gain or loss.
        handleWindowFocusChanged();
    }

    @Override
    public void onDestroy() {
        ((CustomizeActivityBinding) getBinding()).customBanner.releaseBanner();
        ((CustomizeActivityBinding) getBinding()).seekBar.setListener(null);
        // The banner is released and the seek bar listener cleared before super.onDestroy, while
        // the binding is still reachable.
        super.onDestroy();
    }

    @Override
    public void onHide() {
        // The apply action for this screen goes through here to onApplyClicked.
        CustomizeUtilsKt.onApplyClicked(this);
    }
}
