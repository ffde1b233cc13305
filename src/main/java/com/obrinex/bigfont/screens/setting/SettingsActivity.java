/*
 * Runs the settings screen, and the binding gets this activity as its model. Each on...Clicked
 * handler first logs an analytics event, then opens a link, another screen, the paywall or a
 * system flow. The consent manager is resolved lazily through Koin. The main paywall config is
 * parsed lazily from remote config the first time the Pro row is tapped. onCreate also loads a
 * list of app ads into the layout, and onResume shows the banner again if it is not showing.
 */
package com.obrinex.bigfont.screens.setting;

import android.os.Bundle;

import app.databinding.ActivitySettingsBinding;
import app.ui.base.BaseActivity;

import com.obrinex.bigfont.model.main.MainAfterConfig;
import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote;
import com.obrinex.bigfont.model.paywall.PaywallDialogUI;
import com.obrinex.bigfont.model.paywall.PaywallLocation;
import com.obrinex.bigfont.model.paywall.PaywallUI;
import com.obrinex.bigfont.screens.aboutus.AboutUsActivity;
import com.obrinex.bigfont.screens.faq.FaqActivity;
import com.google.gson.Gson;

import ads.listapplite.ErrorReporter;
import ads.listapplite.ListAppLiteAds;

import ads.model.ListAppLiteAd;

import util.NavigationUtils;
import app.extensions.SupportLauncher;

import navigation.AppNavigator;
import app.preview.PreviewViewModel;

import kotlin.LazyThreadSafetyMode;

import app.remoteconfig.RemoteConfig;

import paywall.PaywallNavigator;

import analytics.Analytics;

import app.util.ErrorLogger;

import consent.ConsentManager;

import java.lang.reflect.Type;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SettingsActivity extends BaseActivity<ActivitySettingsBinding> implements PreviewViewModel {
    /**
     * Resolved from Koin on first access under a lock, with this activity as the owner and no
     * qualifier or parameters.
     */
    public final Lazy settingsStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SettingsRepoProvider(this, null, null));
    /**
     * Built on the first getMainConfig call, which only onProClicked makes here, so the remote
     * value read then is kept for the rest of the activity's life.
     */
    public final Lazy mainConfig = LazyKt.lazy(SettingsActivity::loadMainConfig);

    public SettingsActivity() {
        super(SettingsBindingFactory.INSTANCE);
    }

    public final ConsentManager getSettingsStore() {
        return (ConsentManager) settingsStore.getValue();
    }

    public final MainAfterConfig getMainConfig() {
        return (MainAfterConfig) mainConfig.getValue();
    }

    private static final MainAfterConfig loadMainConfig() {
        // Reads the JSON string stored under the main_premium_icon key.
        String main = RemoteConfig.getString(RemoteConfig.INSTANCE, "main_premium_icon", null, 2, null);
        // Returned when the value is absent, parses to null or fails to parse: a PAYWALL config
        // whose paywall settings are false, 0, Paywall1 and no dialog UI.
        MainAfterConfig fallback = new MainAfterConfig("PAYWALL", new PaywallConfigsRemote(false, 0, PaywallUI.Paywall1, PaywallDialogUI.None, null));

        try {
            Type type = (new MainAfterConfigTypeToken()).getType();
            // Gson returns null for null or empty input, which leads to the fallback below;
            // malformed JSON throws instead.
            Object parsed = (new Gson()).fromJson(main, type);

            if (parsed == null) {
                parsed = fallback;
            }

            // The token fixes the parsed type, so this cast holds whenever parsing succeeds, and
            // the fallback is replaced only then.
            fallback = (MainAfterConfig) parsed;
        } catch (Exception exception) {
            // A parse error is logged and the fallback built above is returned, so bad remote JSON
            // does not reach the caller as an exception.
            ErrorLogger.INSTANCE.logError(exception);
        }

        return fallback;
    }

    @Override
    public void initView() {
        ActivitySettingsBinding binding = (ActivitySettingsBinding) (this).getBinding();
        // Hands this activity to the layout as its model; the activity implements PreviewViewModel
        // with the click handlers below.
        binding.setModel(this);

        // Shown here once; onResume adds it again only when it is not already shown.
        AppNavigator.showBannerAd(this);

        Analytics.INSTANCE.logEvent("SettingScr_Show");

    }

    @Override
    public void onFacebookClicked() {
        Analytics.INSTANCE.logEvent("SettingScr_FB_Clicked");
        SupportLauncher.openFacebook(this);
    }

    @Override
    public boolean isInsetsEnabled() {
        return true;
    }

    @Override
    public void onPolicyClicked() {
        Analytics.INSTANCE.logEvent("SettingScr_Policy_Clicked");
        SupportLauncher.openPrivacyPolicy(this);
    }

    @Override
    public void onAboutUsClicked() {
        Analytics.INSTANCE.logEvent("SettingScr_AboutUs_Clicked");
        NavigationUtils.startActivity(this, AboutUsActivity.class, null, 2, null);
    }

    @Override
    public void onProClicked() {
        Analytics.INSTANCE.logEvent("SettingScr_Pro_Clicked");
        // Reading getMainConfig here triggers the remote-config parse on the first tap; the
        // paywall is opened for the SettingsIcon location.
        PaywallNavigator.showPaywallForLocation(PaywallNavigator.instance, this, PaywallLocation.SettingsIcon, getMainConfig().getPaywallConfig(), null, 8, null);
    }

    @Override
    public void onRateAppClicked() {
        Analytics.INSTANCE.logEvent("SettingScr_RateApp_Clicked");
        AppNavigator.rateApp(this);
    }

    @Override
    public void onBackClicked() {
        Analytics.INSTANCE.logEvent("SettingScr_Back_Clicked");
        this.finish();
    }

    @Override
    public void onFeedbackClicked() {
        Analytics.INSTANCE.logEvent("SettingScr_FeedBack_Clicked");
        SupportLauncher.sendFeedbackEmail(this);
    }

    @Override
    public void onConsentManagerClicked() {
        Analytics.INSTANCE.logEvent("SettingScr_ConsenManager_Clicked");
        AppNavigator.openConsentManager(this);
    }

    @Override
    public void onMoreAppsClicked() {
        Analytics.INSTANCE.logEvent("SettingScr_MoreApp_Clicked");
        AppNavigator.openMoreApps(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requests 8 list ads under ad id 229 with icon, headline, download count, size and rating
        // fields, then starts loading.
        ListAppLiteAds mKPListAppLiteAds = new ListAppLiteAds.Builder(this)
                .withAdId("229")
                .withIcon()
                .withHeadline()
                .withTotalDownloads()
                .withAppSize()
                .withAppRating()
                .withAdCount(8)
                .withListener(new ErrorReporter() {
                    // Receives a loaded ad and puts it into the layout's listAppLite view.
                    @Override
                    public void reportCrash(ListAppLiteAd listAppLiteAd) {
                        ActivitySettingsBinding binding = SettingsActivity.this.getBinding();
                        binding.listAppLite.setListAppLiteAd(listAppLiteAd);
                    }
                })
                .build();
        mKPListAppLiteAds.load();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Avoids showing a second banner when the screen returns while its banner is still shown.
        if (!isBannerShown()) {
            AppNavigator.showBannerAd(this);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the system bars again on every focus change, whether focus is gained or lost.
        hideSystemBars();
    }

    @Override
    public void onFaqClicked() {
        Analytics.INSTANCE.logEvent("SettingScr_FAQ_Clicked");
        NavigationUtils.startActivity(this, FaqActivity.class, null, 2, null);
    }
}
