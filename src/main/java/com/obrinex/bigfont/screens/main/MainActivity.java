/*
 * Main screen activity: it inflates its binding through BindingInflater and acts as its own
 * FontSizeViewModel, so click bindings in the layout land on the handlers at the bottom of the
 * class. Remote-config values are parsed lazily with Gson, each with a built-in fallback, and four
 * collaborators come lazily from Koin. Most setup is delegated to MainActivityExKt helpers from
 * onCreate and initViews. The boolean preference "key_state_result_request" gates the feature
 * actions: when it is true the action runs directly; otherwise a shared permission dialog is
 * shown, and its callback asks for the write-settings permission through
 * requestWriteSettingsLauncher, which must be assigned before then.
 */
package com.obrinex.bigfont.screens.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.result.ActivityResultLauncher;

import ads.banner.BannerAdManager;

import app.ui.base.BaseActivity;

import com.obrinex.bigfont.model.ads.BannerAdConfig;
import com.obrinex.bigfont.model.main.MainAfterConfig;
import com.obrinex.bigfont.model.main.MainScreenConfig;
import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote;
import com.obrinex.bigfont.model.paywall.PaywallDialogUI;
import com.obrinex.bigfont.model.paywall.PaywallLocation;
import com.obrinex.bigfont.model.paywall.PaywallUI;
import com.obrinex.bigfont.model.remoteConfig.BigIconTextsConfig;
import com.obrinex.bigfont.screens.customize.CustomizeActivity;
import com.obrinex.bigfont.screens.setting.SettingsActivity;
import com.google.gson.Gson;

import app.remoteconfig.RemoteConfig;

import consent.ConsentManager;

import app.ext.AppContextKt;

import app.databinding.MainActivityBinding;

import dialog.PermissionDialog;

import app.premium.FontSizeDialogUtils;

import app.util.ErrorLogger;
import app.util.WriteSettingsHelper;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.mainscreen.FontSizeViewModel;
import app.mainscreen.MainActivityExKt;
import app.mainscreen.MainPagerAdapter;

import kotlinx.coroutines.Job;

import paywall.PaywallNavigator;

import adloader.AdLoader;

import analytics.Analytics;

import util.NavigationUtils;
import util.PreferenceUtils;
import app.extensions.ActivityUtils;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.core.graphics.Insets;

public final class MainActivity extends BaseActivity<MainActivityBinding> implements FontSizeViewModel {
    /**
     * These four Koin-backed lazies are assigned in the constructor body; the other lazies are
     * created by field initializers, which run right after super() returns.
     */
    public final Lazy permissionDialog$delegate;
    public final Lazy appSettings$delegate;
    public final Lazy consentManager$delegate;
    public final Lazy billingStore$delegate;
    /**
     * Builds the pager adapter around this activity on the first getNavigator call and reuses it
     * afterwards.
     */
    public final Lazy navigator$delegate = LazyKt.lazy(() -> createNavigator(this));
    public ActivityResultLauncher<Intent> requestWriteSettingsLauncher;
    public ActivityResultLauncher<Intent> customizeActivityLauncher;
    /**
     * Set to true by onTitleTextClick; other code can change it only through the setter.
     */
    public boolean quickButtonPressed;
    public final long delayMillis = 500L;
    public final int retryCount = 5;
    /**
     * Each remote-config lazy is parsed at most once per activity instance, so a value fetched
     * later only takes effect in a new instance.
     */
    public final Lazy fontChangeSteps$delegate = LazyKt.lazy(() -> loadFontChangeSteps());
    public final Lazy afterSetFontSession1Config$delegate = LazyKt.lazy(() -> loadAfterSetFontSession1Config());
    public final Lazy bannerAdConfig$delegate = LazyKt.lazy(() -> loadBannerAdConfig());
    public final Lazy afterSetFontSession2Config$delegate = LazyKt.lazy(() -> loadAfterSetFontSession2Config());
    public final Lazy premiumFontSizeConfig$delegate = LazyKt.lazy(() -> loadPremiumFontSizeConfig());
    public final Lazy premiumIconConfig$delegate = LazyKt.lazy(() -> loadPremiumIconConfig());
    public final Lazy mainScreenConfig$delegate = LazyKt.lazy(() -> loadMainScreenConfig());
    public final Lazy consentFlowEea$delegate = LazyKt.lazy(() -> loadConsentFlowEea());
    /**
     * Null until assigned through the setter; onTitleTextClick drops everything queued on it.
     */
    public Handler callbackHandler;
    public Job sessionJob;
    /**
     * Chosen once on first access, so flipping the preference afterwards does not switch configs
     * for this instance.
     */
    public final Lazy resultRequestConfig$delegate = LazyKt.lazy(() -> resolveResultRequestConfig(this));
    public final Lazy dataStore$delegate = LazyKt.lazy(() -> buildDataStore(this));
    public boolean permissionRequested;
    public final Lazy bigIconTexts$delegate = LazyKt.lazy(() -> loadBigIconTexts(this));

    public MainActivity() {
        super(BindingInflater.INSTANCE);
        // Each factory only captures this activity as ComponentCallbacks, so no Koin lookup
        // happens during construction. SYNCHRONIZED makes concurrent first calls share a single
        // resolved instance.
        final LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.permissionDialog$delegate = LazyKt.lazy(mode, new PermissionDialogFactory(this, null, null));
        this.appSettings$delegate = LazyKt.lazy(mode, new AppSettingsFactory(this, null, null));
        this.consentManager$delegate = LazyKt.lazy(mode, new ConsentManagerFactory(this, null, null));
        this.billingStore$delegate = LazyKt.lazy(mode, new BillingStoreFactory(this, null, null));
    }

    /**
     * Takes the paywall manager from the application object; it is cached by dataStore$delegate
     * after the first call.
     */
    public static final AdLoader buildDataStore(MainActivity mainActivity) {
        return AppContextKt.toBigApplication(mainActivity).getPaywallManager();
    }

    // After the write-settings permission was granted, later sessions use the second config
    public static final MainAfterConfig resolveResultRequestConfig(MainActivity mainActivity) {
        // Worked cases: flag true and not the first open gives session 2; flag true on the first
        // open gives session 1; flag false gives session 1 whatever isFirstOpen says, because &&
        // stops before calling it.
        return PreferenceUtils.getBoolean$default(mainActivity, "key_state_result_request", false, 2, null)
                && !ActivityUtils.isFirstOpen(mainActivity) ? mainActivity.getAfterSetFontSession2Config()
                : mainActivity.getAfterSetFontSession1Config();
    }

    public static final MainPagerAdapter createNavigator(MainActivity mainActivity) {
        return new MainPagerAdapter(mainActivity);
    }

    /**
     * Starts from a built-in fallback and replaces it only with a non-null Gson result. A parse
     * failure is logged and the fallback is kept, so this never returns null.
     */
    public static final MainScreenConfig loadMainScreenConfig() {
        String json = RemoteConfig.getString$default(RemoteConfig.instance, "main_screen_config", null, 2, null);
        Object config = new MainScreenConfig(1, "BIG_FONT");
        try {
            Type type = new MainScreenConfigToken().getType();
            // Gson returns null for a null input, which leaves the fallback in place.
            Object parsed = new Gson().fromJson(json, type);
            if (parsed != null) {
                config = parsed;
            }
        } catch (Exception e) {
            ErrorLogger.instance.logException(e);
        }
        return (MainScreenConfig) config;
    }

    /**
     * Callback for the Adjust flow: it waits for the permission even when the dialog was declined,
     * unlike the quick-button callback.
     */
    public static final Unit onAdjustPermissionResult(MainActivity mainActivity, boolean granted) {
        if (granted) {
            // getRequestWriteSettingsLauncher throws if the launcher was never assigned, so it
            // must be set before the dialog can report a grant.
            WriteSettingsHelper.INSTANCE.requestPermission(mainActivity, mainActivity.getRequestWriteSettingsLauncher());
        }
        MainActivityExKt.waitForSettingsPermission(mainActivity);
        return Unit.INSTANCE;
    }

    /**
     * Callback for font item clicks; like the Adjust callback, it waits for the permission whether
     * or not the dialog was accepted.
     */
    public static final Unit onFontItemPermissionResult(MainActivity mainActivity, boolean granted) {
        if (granted) {
            WriteSettingsHelper.INSTANCE.requestPermission(mainActivity, mainActivity.getRequestWriteSettingsLauncher());
        }
        MainActivityExKt.waitForSettingsPermission(mainActivity);
        return Unit.INSTANCE;
    }

    /**
     * Quick-button callback: a refusal ends here, so no wait starts.
     */
    public static final Unit onQuickButtonPermissionResult(MainActivity mainActivity, boolean granted) {
        if (granted) {
            WriteSettingsHelper.INSTANCE.requestPermission(mainActivity, mainActivity.getRequestWriteSettingsLauncher());
            MainActivityExKt.waitForSettingsPermission(mainActivity);
        }
        return Unit.INSTANCE;
    }

    /**
     * The fallback opens the Paywall4 layout with no dialog UI.
     */
    public static final MainAfterConfig loadPremiumFontSizeConfig() {
        String json = RemoteConfig.getString$default(RemoteConfig.instance, "main_premium_font_size", null, 2, null);
        Object config = new MainAfterConfig("PAYWALL",
                new PaywallConfigsRemote(Boolean.TRUE, 0, PaywallUI.Paywall4, PaywallDialogUI.None, null));
        try {
            Type type = new PremiumFontSizeToken().getType();
            Object parsed = new Gson().fromJson(json, type);
            if (parsed != null) {
                config = parsed;
            }
        } catch (Exception e) {
            ErrorLogger.instance.logException(e);
        }
        return (MainAfterConfig) config;
    }

    /**
     * The fallback opens the Paywall1 layout; onSecondaryIconClick reads its paywall config.
     */
    public static final MainAfterConfig loadPremiumIconConfig() {
        String json = RemoteConfig.getString$default(RemoteConfig.instance, "main_premium_icon", null, 2, null);
        Object config = new MainAfterConfig("PAYWALL",
                new PaywallConfigsRemote(Boolean.TRUE, 0, PaywallUI.Paywall1, PaywallDialogUI.None, null));
        try {
            Type type = new PremiumIconToken().getType();
            Object parsed = new Gson().fromJson(json, type);
            if (parsed != null) {
                config = parsed;
            }
        } catch (Exception e) {
            ErrorLogger.instance.logException(e);
        }
        return (MainAfterConfig) config;
    }

    /**
     * The fallback keeps the bottom banner on with the built-in values when the remote value is
     * missing or malformed.
     */
    public static final BannerAdConfig loadBannerAdConfig() {
        String json = RemoteConfig.getString$default(RemoteConfig.instance, "main_banner_bottom_config", null, 2, null);
        Object config = new BannerAdConfig(true, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", null, null,
                Integer.valueOf(20), "ADAPTIVE");
        try {
            Type type = new BannerAdConfigToken().getType();
            Object parsed = new Gson().fromJson(json, type);
            if (parsed != null) {
                config = parsed;
            }
        } catch (Exception e) {
            ErrorLogger.instance.logException(e);
        }
        return (BannerAdConfig) config;
    }

    /**
     * Text for the Big Icons tab, built from remote config by BigIconTextsConfig's companion
     * object; initViews puts it on the bottom navigation.
     */
    public static final BigIconTextsConfig loadBigIconTexts(MainActivity mainActivity) {
        return BigIconTextsConfig.Companion.fromRemoteConfig(mainActivity);
    }

    /**
     * The fallback opens the Paywall2 layout; resolveResultRequestConfig uses this config for
     * first sessions and whenever the flag is false.
     */
    public static final MainAfterConfig loadAfterSetFontSession1Config() {
        String json = RemoteConfig.getString$default(RemoteConfig.instance, "main_after_set_font_session_1", null, 2, null);
        Object config = new MainAfterConfig("PAYWALL",
                new PaywallConfigsRemote(Boolean.TRUE, 0, PaywallUI.Paywall2, PaywallDialogUI.None, null));
        try {
            Type type = new AfterSetFontSession1Token().getType();
            Object parsed = new Gson().fromJson(json, type);
            if (parsed != null) {
                config = parsed;
            }
        } catch (Exception e) {
            ErrorLogger.instance.logException(e);
        }
        return (MainAfterConfig) config;
    }

    private static final MainAfterConfig loadAfterSetFontSession2Config() {
        String json = RemoteConfig.getString$default(RemoteConfig.instance, "main_after_set_font_session_2", null, 2, null);
        // The fallback holds only the "INTER_ADS" action, with no paywall settings object.
        Object config = new MainAfterConfig("INTER_ADS", null);
        try {
            Type type = new AfterSetFontSession2Token().getType();
            Object parsed = new Gson().fromJson(json, type);
            if (parsed != null) {
                config = parsed;
            }
        } catch (Exception e) {
            ErrorLogger.instance.logException(e);
        }
        return (MainAfterConfig) config;
    }

    /**
     * Passes "main" as the default to RemoteConfig, then trims and lowercases. For example " Main
     * " becomes "main". Locale.ROOT keeps case mapping the same on every device locale.
     */
    public static final String loadConsentFlowEea() {
        String value = StringsKt.trim(RemoteConfig.instance.getString("consent_flow_eea", "main")).toString()
                .toLowerCase(Locale.ROOT);
        return value;
    }

    public static final List loadFontChangeSteps() {
        String json = RemoteConfig.getString$default(RemoteConfig.instance, "font_changes_until_paywall", null, 2, null);
        // The fallback steps are 1, 3, 5 and 7. A parsed remote list replaces the whole list
        // rather than merging, so "[2,4]" yields just 2 and 4.
        Object steps = CollectionsKt.listOf(new Integer[]{1, 3, 5, 7});
        try {
            Type type = new FontChangeStepsToken().getType();
            Object parsed = new Gson().fromJson(json, type);
            if (parsed != null) {
                steps = parsed;
            }
        } catch (Exception e) {
            ErrorLogger.instance.logException(e);
        }
        return (List) steps;
    }

    /**
     * Each Koin getter below forces its Lazy, so the first call performs the scope lookup and
     * later calls return the same object.
     */
    public final PermissionDialog getPermissionDialog() {
        return (PermissionDialog) this.permissionDialog$delegate.getValue();
    }

    public final FontSizeDialogUtils getAppSettings() {
        return (FontSizeDialogUtils) this.appSettings$delegate.getValue();
    }

    public final ConsentManager getConsentManager() {
        return (ConsentManager) this.consentManager$delegate.getValue();
    }

    public final BannerAdManager getBillingStore() {
        return (BannerAdManager) this.billingStore$delegate.getValue();
    }

    @Override
    public boolean isEdgeToEdge() {
        return true;
    }

    @Override
    public void applySystemBarsInsets(Insets systemBarsInsets) {
        ((MainActivityBinding) getBinding()).toolbarBinding.statusBar.setHeightMeasureSpec(systemBarsInsets.top);
    }

    @Override
    public void initViews() {
        // The view model is bound first, so layout click bindings reach this activity's handlers
        // from the start.
        getBinding().setViewModel(this);
        // The quick-mode event fires each time initViews runs while the flag is still false.
        if (!PreferenceUtils.getBoolean$default(this, "key_state_result_request", false, 2, null)) {
            Analytics.instance.logEvent("MainScr_QuickMode_Show");
        }
        MainActivityExKt.setupPager(this);
        // Passes true only when the system reports write permission and the flag is set. If the
        // permission was revoked in system settings, this is false even with the flag on.
        MainActivityExKt.onPermissionChecked(this, WriteSettingsHelper.INSTANCE.canWrite(this)
                && PreferenceUtils.getBoolean$default(this, "key_state_result_request", false, 2, null));
        // Open the start tab chosen by remote config once enough sessions have passed
        if (PreferenceUtils.getInt$default(this, "app_open", 0, 2, null) >= getMainScreenConfig().getSessionChangeTabScreen()
                && PreferenceUtils.getBoolean(this, "key_state_result_request", false)) {
            // The null check is needed because a switch on a null String throws
            // NullPointerException. Values other than the three names leave the tab unchanged.
            // Example: app_open 3, threshold 2, flag true and "BIG_NEWS" select tab 2.
            String mainScreenConfig = getMainScreenConfig().getMainScreenConfig();
            if (mainScreenConfig != null) {
                switch (mainScreenConfig) {
                    case "BIG_FONT":
                        MainActivityExKt.updateNavTabs(this, 0);
                        break;
                    case "BIG_ICONS":
                        MainActivityExKt.updateNavTabs(this, 1);
                        break;
                    case "BIG_NEWS":
                        MainActivityExKt.updateNavTabs(this, 2);
                        break;
                    default:
                        break;
                }
            }
        }
        ((MainActivityBinding) getBinding()).toolbarBinding.bottomNavigation.tvIcons.setText(getBigIconTexts().getIcons());
    }

    /**
     * Behaves like a Kotlin lateinit accessor: it throws UninitializedPropertyAccessException when
     * the launcher is unset, so the return null after it is never reached.
     */
    public final ActivityResultLauncher<Intent> getRequestWriteSettingsLauncher() {
        ActivityResultLauncher<Intent> launcher = this.requestWriteSettingsLauncher;
        if (launcher != null) {
            return launcher;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("requestWriteSettingsLauncher");
            return null;
        }
    }

    public final void setRequestWriteSettingsLauncher(ActivityResultLauncher<Intent> launcher) {
        this.requestWriteSettingsLauncher = launcher;
    }

    /**
     * Throws UninitializedPropertyAccessException when the launcher is unset, as the
     * write-settings launcher getter does; onFifthTextClick depends on it.
     */
    public final ActivityResultLauncher<Intent> getCustomizeActivityLauncher() {
        ActivityResultLauncher<Intent> launcher = this.customizeActivityLauncher;
        if (launcher != null) {
            return launcher;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("customizeActivityLauncher");
            return null;
        }
    }

    public final void setCustomizeActivityLauncher(ActivityResultLauncher<Intent> launcher) {
        this.customizeActivityLauncher = launcher;
    }

    public final boolean isQuickButtonPressed() {
        return this.quickButtonPressed;
    }

    public final void setQuickButtonPressed(boolean quickButtonPressed) {
        this.quickButtonPressed = quickButtonPressed;
    }

    public final long getDelayMillis() {
        return this.delayMillis;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    /**
     * The raw List cast is unchecked; the elements come from Gson or from the fallback list.
     */
    public final List<Integer> getFontChangeSteps() {
        return (List) this.fontChangeSteps$delegate.getValue();
    }

    public final MainAfterConfig getAfterSetFontSession1Config() {
        return (MainAfterConfig) this.afterSetFontSession1Config$delegate.getValue();
    }

    public final BannerAdConfig getBannerAdConfig() {
        return (BannerAdConfig) this.bannerAdConfig$delegate.getValue();
    }

    public final MainAfterConfig getAfterSetFontSession2Config() {
        return (MainAfterConfig) this.afterSetFontSession2Config$delegate.getValue();
    }

    public final MainAfterConfig getPremiumFontSizeConfig() {
        return (MainAfterConfig) this.premiumFontSizeConfig$delegate.getValue();
    }

    public final MainAfterConfig getPremiumIconConfig() {
        return (MainAfterConfig) this.premiumIconConfig$delegate.getValue();
    }

    public final MainScreenConfig getMainScreenConfig() {
        return (MainScreenConfig) this.mainScreenConfig$delegate.getValue();
    }

    public final String getConsentFlowEea() {
        return (String) this.consentFlowEea$delegate.getValue();
    }

    public final void setCallbackHandler(Handler callbackHandler) {
        this.callbackHandler = callbackHandler;
    }

    public final Job getSessionJob() {
        return this.sessionJob;
    }

    public final void setSessionJob(Job sessionJob) {
        this.sessionJob = sessionJob;
    }

    public final MainAfterConfig getResultRequestConfig() {
        return (MainAfterConfig) this.resultRequestConfig$delegate.getValue();
    }

    public final AdLoader getDataStore() {
        return (AdLoader) this.dataStore$delegate.getValue();
    }

    public final boolean isPermissionRequested() {
        return this.permissionRequested;
    }

    public final void setPermissionRequested(boolean permissionRequested) {
        this.permissionRequested = permissionRequested;
    }

    public final BigIconTextsConfig getBigIconTexts() {
        return (BigIconTextsConfig) this.bigIconTexts$delegate.getValue();
    }

    public final MainPagerAdapter getNavigator() {
        return (MainPagerAdapter) this.navigator$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs before the helpers on every creation, including recreation from a
        // saved Bundle.
        super.onCreate(bundle);
        applyImmersiveMode();
        MainActivityExKt.initAdsAndTrackingsIfGranted(this);
        MainActivityExKt.setupAppUpdateManager(this);
        MainActivityExKt.handleInAppReviewFlow(this);
        MainActivityExKt.listenOnSessionResume(this);
        MainActivityExKt.setupToolbarAndNavigator(this);
        MainActivityExKt.setupObservers(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreate already made this call for the first resume, so here it runs only on later
        // resumes.
        if (!isFirstResume()) {
            MainActivityExKt.initAdsAndTrackingsIfGranted(this);
        }

    }

    @Override
    public void onDestroy() {
        ((MainActivityBinding) getBinding()).toolbarBinding.bannerAd.releaseBanner();
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive mode is applied again on every focus change, because the system can show the
        // bars again while focus is elsewhere.
        applyImmersiveMode();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to this running instance goes to the navigation helper; setIntent is
        // not called, so getIntent still returns the launch intent.
        MainActivityExKt.handleNavigateIntent(this, intent);
    }

    @Override
    public void onSecondaryIconClick() {
        Analytics.instance.logEvent("MainScr_Pro_Clicked");
        // The paywall uses the premium-icon config, which is parsed once and then cached.
        PaywallNavigator.showPaywallForLocation(PaywallNavigator.instance, this, PaywallLocation.MainIcon,
                this.getPremiumIconConfig().getPaywallConfig(), null, 8, null);
    }

    @Override
    public void onFontSizeItemClick(int position) {
        // With the flag set, the option is applied at once; otherwise the permission flow runs
        // first and the tapped position is not kept for later.
        if (PreferenceUtils.getBoolean$default(this, "key_state_result_request", false, 2, null)) {
            MainActivityExKt.setFontSizeOption(this, position);
        } else {
            final PermissionDialog permissionDialog = this.getPermissionDialog();
            // The dialog instance is shared, so setting this callback replaces whichever callback
            // an earlier click installed.
            permissionDialog.setCallback(granted -> onFontItemPermissionResult(this, (boolean) granted));
            permissionDialog.show();
            Analytics.instance.logEvent("DialgPermission_Show");
        }

    }

    @Override
    public void onFifthTextClick() {
        Analytics.instance.logEvent("MainScr_Adjust_Clicked");
        if (PreferenceUtils.getBoolean$default(this, "key_state_result_request", false, 2, null)) {
            Class clazz = CustomizeActivity.class;
            Intent intent = new Intent(this, clazz);
            // This throws if customizeActivityLauncher was never assigned.
            this.getCustomizeActivityLauncher().launch(intent);
        } else {
            final PermissionDialog permissionDialog = this.getPermissionDialog();
            // Replaces the shared dialog's callback with the Adjust handler.
            permissionDialog.setCallback(granted -> onAdjustPermissionResult(this, (boolean) granted));
            permissionDialog.show();
            Analytics.instance.logEvent("DialgPermission_Show");
        }

    }

    @Override
    public void onTertiaryIconClick() {
        Analytics.instance.logEvent("MainScr_Setting_Clicked");
        Class activityClass = SettingsActivity.class;
        // Opens settings directly; no permission check applies to this action.
        NavigationUtils.startActivity(this, activityClass, null, 2, null);
    }

    @Override
    public void onTitleTextClick() {
        Analytics.instance.logEvent("MainScr_QuickButton_Clicked");
        // The flag is set before the dialog opens, so it stays true even if the user declines.
        this.quickButtonPressed = true;
        Handler handler = this.callbackHandler;
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, not only
            // those from one source.
            handler.removeCallbacksAndMessages((Object) null);
        }

        // Unlike the other actions, this always shows the dialog, even when the flag is already
        // true.
        final PermissionDialog permissionDialog = this.getPermissionDialog();
        permissionDialog.setCallback(granted -> onQuickButtonPermissionResult(this, (boolean) granted));
        permissionDialog.show();
        Analytics.instance.logEvent("DialgPermission_Show");
    }

    @Override
    public void onFontSizeSelected(int position) {
        // The selected position is passed straight through as the tab index: 0 for big font, 1 for
        // big icons, 2 for big news, as in initViews.
        MainActivityExKt.updateNavTabs(this, position);
    }
}
