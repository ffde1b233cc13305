/*
 * Drives a success screen built from ActivitySuccessBinding. Its dependencies are all lazy: a
 * SaleDialog, a BannerAdManager and a BillingManager come from Koin, and three configs are parsed
 * from remote-config JSON, each with a hardcoded fallback. onCreate lets showSaleOrPaywall pick
 * what appears first, and initViews wires clicks, the banner and the texts. Each ClickHandler
 * callback logs its own analytics event, then opens the big-icon screen, the paywall for
 * PaywallLocation.SuccessIcon, or a dialog chosen by a stored counter. paywallPlans reads
 * dialogSaleConfig, so touching the plans also forces the sale config to load.
 */
package com.obrinex.bigfont.screens.success;

import ads.banner.BannerAdManager;

import analytics.Analytics;

import android.os.Bundle;

import androidx.core.graphics.Insets;

import app.ui.base.BaseActivity;

import com.obrinex.bigfont.billing.BillingManager;

import app.databinding.ActivitySuccessBinding;
import com.obrinex.bigfont.model.ads.BannerAdConfig;
import com.obrinex.bigfont.model.dialogsale.DialogSaleConfig;
import com.obrinex.bigfont.model.main.MainAfterConfig;
import com.obrinex.bigfont.model.paywall.InAppProduct;
import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote;
import com.obrinex.bigfont.model.paywall.PaywallDialogUI;
import com.obrinex.bigfont.model.paywall.PaywallLocation;
import com.obrinex.bigfont.model.paywall.PaywallPlans;
import com.obrinex.bigfont.model.paywall.PaywallUI;
import com.obrinex.bigfont.model.remoteConfig.BigIconTextsConfig;
import com.google.gson.Gson;

import app.ext.AppContextKt;

import util.PreferenceUtils;

import java.lang.reflect.Type;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.util.ErrorLogger;

import paywall.PaywallNavigator;

import adloader.AdLoader;

import app.remoteconfig.RemoteConfig;

import app.dialog.sale.SaleDialog;

import app.paywall2.ClickHandler;
import app.paywall2.SuccessActivityKt;

public final class SuccessActivity extends BaseActivity<ActivitySuccessBinding> implements ClickHandler {
    public final Lazy<SaleDialog> saleBottomSheet;
    public final Lazy<BannerAdManager> adService;
    public final Lazy<BillingManager> analyticsTracker;
    public final Lazy<BannerAdConfig> bannerAdConfig;
    public final Lazy<DialogSaleConfig> dialogSaleConfig;
    public final Lazy<MainAfterConfig> mainAfterConfig;
    public final Lazy<BigIconTextsConfig> bigIconTextsConfig;
    public final Lazy<PaywallPlans> paywallPlans;
    public final Lazy<AdLoader> paywallManager;

    public SuccessActivity() {
        super(BindingInflater.INSTANCE);
        // The three Koin lookups use SYNCHRONIZED mode. Every lazy here computes its value once,
        // on the first getter call, and keeps it for the activity's lifetime.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.saleBottomSheet = LazyKt.lazy(mode, new RemoteConfigRepositoryProvider(this, null, null));
        this.adService = LazyKt.lazy(mode, new AdServiceProvider(this, null, null));
        this.analyticsTracker = LazyKt.lazy(mode, new AnalyticsTrackerProvider(this, null, null));
        this.bannerAdConfig = LazyKt.lazy(() -> loadBannerAdConfig());
        this.dialogSaleConfig = LazyKt.lazy(() -> loadDialogSaleConfig());
        this.mainAfterConfig = LazyKt.lazy(() -> loadMainAfterConfig());
        final SuccessActivity activity = this;
        this.bigIconTextsConfig = LazyKt.lazy(() -> loadBigIconTextsConfig(activity));
        // Reading paywallPlans loads dialogSaleConfig first if it is not loaded yet.
        this.paywallPlans = LazyKt.lazy(() -> loadPaywallPlans(activity));
        this.paywallManager = LazyKt.lazy(() -> loadPaywallManager(activity));
    }

    /**
     * Reads success_banner_bottom_config and parses it with Gson into a BannerAdConfig. If parsing
     * yields null, the default built below is returned. If parsing throws, the exception is logged
     * through ErrorLogger instead of being rethrown, and the default is returned too.
     */
    public static final BannerAdConfig loadBannerAdConfig() {
        String json = RemoteConfig.getString$default(RemoteConfig.INSTANCE, "success_banner_bottom_config", null, 2, null);
        BannerAdConfig config = new BannerAdConfig(true, "ca-app-pub-0000000000000000/0000000000", null, null, null,
                "ADAPTIVE");
        try {
            Type type = new BannerAdConfigType().getType();
            // Malformed JSON throws here and is caught below, so the default also survives bad
            // remote data.
            BannerAdConfig parsed = new Gson().fromJson(json, type);
            // Keep the built-in default when the remote value is missing.
            if (parsed != null) {
                config = parsed;
            }
        } catch (Exception e) {
            ErrorLogger.INSTANCE.logException(e);
        }
        return config;
    }

    public static final BigIconTextsConfig loadBigIconTextsConfig(SuccessActivity activity) {
        // Builds the texts from remote config, with the activity as context.
        return BigIconTextsConfig.Companion.fromRemoteConfig(activity);
    }

    /**
     * Uses the same parse-or-default pattern as loadBannerAdConfig, for the key
     * dialog_sale_first_set_font_size. The fallback nests a PaywallConfigsRemote using
     * PaywallDialogUI.Sale1 and one InAppProduct.
     */
    public static final DialogSaleConfig loadDialogSaleConfig() {
        String json = RemoteConfig.getString$default(RemoteConfig.INSTANCE, "dialog_sale_first_set_font_size", null, 2, null);
        DialogSaleConfig config = new DialogSaleConfig(Boolean.TRUE, 1,
                new PaywallConfigsRemote(false, 0, PaywallUI.None, PaywallDialogUI.Sale1,
                new PaywallPlans(new InAppProduct("sub_1week_7days_001_2025", "sub_1week_7days_899_2024",
                "sub-1week-3days-trial-2024", "sub-1week-3days-trial-2024", null, false), null, null, "")));
        try {
            Type type = new DialogSaleConfigType().getType();
            DialogSaleConfig parsed = new Gson().fromJson(json, type);
            if (parsed != null) {
                config = parsed;
            }
        } catch (Exception e) {
            ErrorLogger.INSTANCE.logException(e);
        }
        return config;
    }

    public static final PaywallPlans loadPaywallPlans(SuccessActivity activity) {
        // Gson leaves fields that are absent from the JSON as null, so paywallConfigs may be
        // missing even when parsing succeeds.
        PaywallConfigsRemote paywallConfigs = activity.getDialogSaleConfig().getPaywallConfigs();
        // A null result means the sale config carries no paywall configs.
        return paywallConfigs != null ? paywallConfigs.getPaywallPlans() : null;
    }

    public static final AdLoader loadPaywallManager(SuccessActivity activity) {
        // The manager lives on the application object, not in Koin.
        return AppContextKt.toBigApplication(activity).getPaywallManager();
    }

    /**
     * Uses the parse-or-default pattern for the key main_premium_icon. The fallback has type
     * PAYWALL with PaywallUI.Paywall1 and no plans.
     */
    public static final MainAfterConfig loadMainAfterConfig() {
        String json = RemoteConfig.getString$default(RemoteConfig.INSTANCE, "main_premium_icon", null, 2, null);
        MainAfterConfig config = new MainAfterConfig("PAYWALL",
                new PaywallConfigsRemote(Boolean.FALSE, 0, PaywallUI.Paywall1, PaywallDialogUI.None, null));
        try {
            Type type = new MainAfterConfigType().getType();
            MainAfterConfig parsed = new Gson().fromJson(json, type);
            if (parsed != null) {
                config = parsed;
            }
        } catch (Exception e) {
            ErrorLogger.INSTANCE.logException(e);
        }
        return config;
    }

    @Override
    public void initViews() {
        SuccessActivityKt.hidePremiumAds(this);
        SuccessActivityKt.setupClicks(this);
        SuccessActivityKt.loadBanner(this);
        SuccessActivityKt.showFontSizeText(this);
        Analytics.INSTANCE.logEvent("SuccessScr_Show");
        // The first access here reads remote config for the big-icon texts.
        getBinding().tv4Text.setText(getBigIconTextsConfig().getBigIcon());
    }

    @Override
    public void onSystemBarsInsets(Insets systemBarsInsets) {
        // Passes the top system-bar inset, in pixels, to the spacer, which then lays itself out
        // again at that height.
        getBinding().statusBar.setHeightMeasureSpec(systemBarsInsets.top);
    }

    @Override
    public boolean isEdgeToEdge() {
        return true;
    }

    @Override
    public void refreshUi() {
        // Logs the CTA event and opens the big-icon screen. resetUi goes to the same place under a
        // different event name.
        Analytics.INSTANCE.logEvent("SuccessScr_CTA_Clicked");
        SuccessActivityKt.navigateToBigIcon(this);
    }

    @Override
    public void resetUi() {
        Analytics.INSTANCE.logEvent("SuccessScr_NewFeature_Clicked");
        SuccessActivityKt.navigateToBigIcon(this);
    }

    public final BannerAdManager getAdService() {
        return this.adService.getValue();
    }

    public final BannerAdConfig getBannerAdConfig() {
        return this.bannerAdConfig.getValue();
    }

    public final BigIconTextsConfig getBigIconTextsConfig() {
        return this.bigIconTextsConfig.getValue();
    }

    public final BillingManager getAnalyticsTracker() {
        return this.analyticsTracker.getValue();
    }

    public final SaleDialog getSaleBottomSheet() {
        return this.saleBottomSheet.getValue();
    }

    public final DialogSaleConfig getDialogSaleConfig() {
        return this.dialogSaleConfig.getValue();
    }

    @Override
    public void onZoomIn() {
        Analytics.INSTANCE.logEvent("SuccessScr_Pro_Clicked");
        // Shows the paywall for SuccessIcon using the paywall config from main_premium_icon, or
        // from the fallback when that key fails to parse.
        PaywallNavigator.showPaywallForLocation(PaywallNavigator.instance, this, PaywallLocation.SuccessIcon,
                getMainAfterConfig().getPaywallConfig(), null, 8, null);
    }

    public final PaywallPlans getPaywallPlans() {
        return this.paywallPlans.getValue();
    }

    public final AdLoader getPaywallManager() {
        return this.paywallManager.getValue();
    }

    public final MainAfterConfig getMainAfterConfig() {
        return this.mainAfterConfig.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after base setup, so the binding and views exist before a sale dialog or paywall is
        // chosen.
        SuccessActivityKt.showSaleOrPaywall(this);
    }

    @Override
    public void onDestroy() {
        // Releases the banner before the base teardown, while the binding can still be reached.
        getBinding().adBanner.releaseBanner();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only resumes after the first call hidePremiumAds again; initViews also calls it.
        if (!isFirstResume()) {
            SuccessActivityKt.hidePremiumAds(this);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the system bars again every time focus returns; losing focus does nothing.
        if (hasFocus) {
            hideSystemBars();
        }
    }

    @Override
    public void finishScreen() {
        Analytics.INSTANCE.logEvent("SuccessScr_Home_Clicked");
        // Reads key_num_set_font__, defaulting to 0. Exactly 1 shows the sale dialog and returns;
        // 0, 2 or any other value goes to showDialogThenNavigate.
        if (PreferenceUtils.getInt(this, "key_num_set_font__", 0) == 1) {
            SuccessActivityKt.showSaleDialog(this);
            return;
        }
        SuccessActivityKt.showDialogThenNavigate(this);
    }
}
