/*
 * Runs the launch screen. onCreate counts launches in preferences and marks a cold start when none
 * were counted before. On a fresh start it also resets the per-session popup and sale-dialog
 * flags. initView hands control to runWorks and startSplashFlow. The getters expose the state held
 * here: the Koin-resolved ad manager, prefs, consent manager and billing manager, four
 * CompletableDeferred signals, and the paywall and ad config for the session. All of these are
 * lazy, so each value is built on first read and reused; session configs are parsed from remote
 * JSON with built-in fallbacks.
 */
package com.obrinex.bigfont.screens.splash;

import android.annotation.SuppressLint;
import android.os.Bundle;

import app.databinding.ActivitySplashBinding;

import app.ext.AppContextKt;

import app.splash.flow.SplashActivityExKt;

import app.ui.base.BaseActivity;

import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote;
import com.obrinex.bigfont.model.paywall.PaywallDialogUI;
import com.obrinex.bigfont.model.paywall.PaywallLocation;
import com.obrinex.bigfont.model.paywall.PaywallUI;
import com.obrinex.bigfont.model.splash.SplashAfterConfig;
import com.google.gson.Gson;

import app.extensions.ActivityUtils;
import util.PreferenceUtils;

import kotlin.text.StringsKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

import config.Prefs;
import app.remoteconfig.RemoteConfig;

import analytics.Analytics;

import app.util.ErrorLogger;

import java.lang.reflect.Type;
import java.util.Locale;

import consent.ConsentManager;

import ads.appopen2.AppOpenAdManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import com.obrinex.bigfont.billing.BillingManager;
import com.obrinex.bigfont.billing.BillingPurchasesState;

import java.util.Collections;
import java.util.List;

import org.koin.core.context.GlobalContext;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    /**
     * The app open ad manager is resolved from the activity's Koin scope under a lock on the first
     * getAdManager call.
     */
    private final Lazy adManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SplashAdManagerProvider(this, null, null));
    private final Lazy prefs = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SplashPrefsProvider(this, null, null));
    /**
     * Holds the ConsentManager returned by SplashSettingsRepoProvider.
     */
    private final Lazy settingsRepo = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SplashSettingsRepoProvider(this, null, null));

    /**
     * Each of the four flows is a separate CompletableDeferred made on first read; completing one
     * resumes any coroutine awaiting it.
     */
    private final Lazy firstFlow = LazyKt.lazy(SplashActivity::createFirstFlow);
    private final Lazy secondFlow = LazyKt.lazy(SplashActivity::createSecondFlow);
    private final Lazy thirdFlow = LazyKt.lazy(SplashActivity::createThirdFlow);
    private final Lazy fourthFlow = LazyKt.lazy(SplashActivity::createFourthFlow);

    /**
     * Holds the trimmed, lower-cased consent_flow_eea value, which defaults to main.
     */
    private final Lazy consentFlow = LazyKt.lazy(SplashActivity::loadConsentFlow);

    /**
     * Parsed at most once per activity; resolveAdConfig decides which of the three is read, based
     * on the session.
     */
    public final Lazy sessionOneConfig = LazyKt.lazy(SplashActivity::loadSessionOneConfig);
    public final Lazy sessionTwoConfig = LazyKt.lazy(SplashActivity::loadSessionTwoConfig);
    public final Lazy sessionThreeConfig = LazyKt.lazy(SplashActivity::loadSessionThreeConfig);
    /**
     * Picks one session config on first read, and later reads return that same config even if the
     * session tests would now answer differently.
     */
    private final Lazy adConfig = LazyKt.lazy(() -> {
        return resolveAdConfig(this);
    });
    /**
     * Chosen on first read with the same session tests as the ad config, then fixed for the
     * activity.
     */
    private final Lazy paywallLocation = LazyKt.lazy(() -> {
        return resolvePaywallLocation(this);
    });


    public final AppOpenAdManager getAdManager() {
        return (AppOpenAdManager) adManager.getValue();
    }

    public final SplashAfterConfig getSessionOneConfig() {
        return (SplashAfterConfig) sessionOneConfig.getValue();
    }

    public final SplashAfterConfig getSessionTwoConfig() {
        return (SplashAfterConfig) sessionTwoConfig.getValue();
    }

    public final SplashAfterConfig getSessionThreeConfig() {
        return (SplashAfterConfig) sessionThreeConfig.getValue();
    }

    public final String getConsentFlow() {
        return (String) consentFlow.getValue();
    }

    public final ConsentManager getSettingsRepo() {
        return (ConsentManager) settingsRepo.getValue();
    }

    public final PaywallLocation getPaywallLocation() {
        return (PaywallLocation) paywallLocation.getValue();
    }

    public final Prefs getPrefs() {
        return (Prefs) prefs.getValue();
    }

    public final SplashAfterConfig getAdConfig() {
        return (SplashAfterConfig) adConfig.getValue();
    }

    public final CompletableDeferred<Unit> getFirstFlow() {
        return (CompletableDeferred<Unit>) firstFlow.getValue();
    }

    public final CompletableDeferred<Unit> getSecondFlow() {
        return (CompletableDeferred<Unit>) secondFlow.getValue();
    }

    public final CompletableDeferred<Unit> getThirdFlow() {
        return (CompletableDeferred<Unit>) thirdFlow.getValue();
    }

    public final CompletableDeferred<Unit> getFourthFlow() {
        return (CompletableDeferred<Unit>) fourthFlow.getValue();
    }

    /**
     * Taken from the global Koin context rather than the activity's scope, and created on first
     * read.
     */
    private final Lazy billingManager = LazyKt.lazy(() -> GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null));

    public final BillingManager getBillingManager() {
        return (BillingManager) billingManager.getValue();
    }

    /** The purchases listener that the splash keeps on the billing manager while it is open. */
    private final Function1<BillingPurchasesState, Unit> listener = state -> Unit.INSTANCE;

    public final Function1<BillingPurchasesState, Unit> getListener() {
        return listener;
    }

    /**
     * Returns the same billing manager; onDestroy removes the listener through it.
     */
    public final BillingManager getListenerRegistry() {
        return getBillingManager();
    }

    /** The first launch after install: no launch was counted before this one's onCreate. */
    private boolean coldStart;

    public final boolean isColdStart() {
        return coldStart;
    }

    /** Every product counts: the user is premium while the store reports any purchase. */
    public final List<String> purchaseProductIds() {
        return Collections.emptyList();
    }

    public SplashActivity() {
        super(SplashBindingFactory.INSTANCE);
    }


    @Override
    public void initView() {

        SplashActivityExKt.runWorks(this);
        SplashActivityExKt.startSplashFlow(this);

        Analytics.INSTANCE.logEvent("SplashScr_Show");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the counter before the increment, so zero means no earlier launch was counted: a
        // stored 0 gives coldStart true and writes 1, while a stored 3 gives false and writes 4.
        coldStart = PreferenceUtils.get(this, "app_open", 0) == 0;
        PreferenceUtils.put(this, "app_open", PreferenceUtils.get(this, "app_open", 0) + 1);
        // Runs after the counter update, so anything the base onCreate triggers already sees the
        // new count and coldStart; the counter also grows when the activity is recreated.
        super.onCreate(savedInstanceState);
        setupWindow();
        // Only a fresh start, not a recreation with saved state, resets the on-screen count to 0
        // and clears the popup-paywall and sale-dialog flags for both feature keys.
        if (savedInstanceState == null) {
            PreferenceUtils.put(this, "key_big_news_on_screen", 0);
            PreferenceUtils.put(this, "key_popup_paywall_show_big_news", false);
            PreferenceUtils.put(this, "key_dialog_sale_big_news", false);

            PreferenceUtils.put(this, "key_popup_paywall_show_big_icons", false);
            PreferenceUtils.put(this, "key_dialog_sale_big_icons", false);
        }
    }

    @Override
    public void onDestroy() {
        // Removal needs the same Function1 object, and because the field is final, getListener
        // returns that same object every time.
        this.getListenerRegistry().removeListeners(getListener());
        // Stops animations still running on the root and rootLayout before the base class tears
        // the screen down.
        this.getBinding().getRoot().animate().cancel();
        this.getBinding().rootLayout.animate().cancel();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the system bars again each time the screen resumes.
        hideSystemBars();
        AppContextKt.toBigApplication(this).onAppResume();
    }

    public static final SplashAfterConfig loadSessionOneConfig() {
        // Reads the JSON under splash_after_session_1, and also hands the raw string to the error
        // logger before parsing.
        String config = RemoteConfig.getString(RemoteConfig.INSTANCE, "splash_after_session_1", null, 2, null);
        ErrorLogger.INSTANCE.logError(config);

        // Fallback for an absent, empty or unparsable value: APP_OPEN_AD_TO_PAYWALL with a
        // Paywall1 config (false, 5, Sale1 dialog) and a Paywall6 config (false, 0, no dialog).
        SplashAfterConfig fallback = new SplashAfterConfig("APP_OPEN_AD_TO_PAYWALL", new PaywallConfigsRemote(false, 5, PaywallUI.Paywall1, PaywallDialogUI.Sale1, null), new PaywallConfigsRemote(false, 0, PaywallUI.Paywall6, PaywallDialogUI.None, null));

        try {
            Type type = (new SessionOneConfigTypeToken()).getType();
            // Gson gives null for null or empty input, which selects the fallback; malformed JSON
            // throws and is caught below.
            Object parsed = (new Gson()).fromJson(config, type);

            if (parsed == null) {
                parsed = fallback;
            }

            // The fallback is replaced only when parsing succeeds.
            fallback = (SplashAfterConfig) parsed;
        } catch (Exception exception) {
            // Logs the parse error and keeps the fallback.
            ErrorLogger.INSTANCE.logError(exception);
        }

        return fallback;
    }

    public static final SplashAfterConfig loadSessionTwoConfig() {
        // Same parsing as session one, but under splash_after_session_2 and without logging the
        // raw string.
        String config = RemoteConfig.getString(RemoteConfig.INSTANCE, "splash_after_session_2", null, 2, null);

        // Fallback: APP_OPEN_AD_TO_PAYWALL with a Paywall3 config and a Paywall4 config, each
        // false, 0 and with no dialog UI.
        SplashAfterConfig fallback = new SplashAfterConfig("APP_OPEN_AD_TO_PAYWALL", new PaywallConfigsRemote(false, 0, PaywallUI.Paywall3, PaywallDialogUI.None, null), new PaywallConfigsRemote(false, 0, PaywallUI.Paywall4, PaywallDialogUI.None, null));

        try {
            Type type = (new SessionTwoConfigTypeToken()).getType();
            Object parsed = (new Gson()).fromJson(config, type);

            if (parsed == null) {
                parsed = fallback;
            }

            fallback = (SplashAfterConfig) parsed;
        } catch (Exception exception) {
            ErrorLogger.INSTANCE.logError(exception);
        }

        return fallback;
    }

    public static final SplashAfterConfig loadSessionThreeConfig() {
        // Used for the third session and every later one.
        String config = RemoteConfig.getString(RemoteConfig.INSTANCE, "splash_after_session_3", null, 2, null);

        // The fallback is APP_OPEN_AD with both paywall configs null, so code that reads this
        // config can receive null configs.
        SplashAfterConfig fallback = new SplashAfterConfig("APP_OPEN_AD", null, null);

        try {
            Type type = (new SessionThreeConfigTypeToken()).getType();
            Object parsed = (new Gson()).fromJson(config, type);

            if (parsed == null) {
                parsed = fallback;
            }

            fallback = (SplashAfterConfig) parsed;
        } catch (Exception exception) {
            ErrorLogger.INSTANCE.logError(exception);
        }

        return fallback;
    }

    public static final String loadConsentFlow() {
        // For example, a remote value of " EEA_Flow " becomes eea_flow; Locale.ROOT keeps the
        // lower-casing the same whatever the device locale is.
        return StringsKt.trim(RemoteConfig.INSTANCE.getValue("consent_flow_eea", "main")).toString().toLowerCase(Locale.ROOT);
    }

    public static final PaywallLocation resolvePaywallLocation(SplashActivity activity) {
        // The first-session test wins, the second-session test runs only when it fails, and any
        // later session gets SplashSessionAbove2.
        if (ActivityUtils.isFirstSession(activity)) {
            return PaywallLocation.SplashSession1;
        } else {
            return ActivityUtils.isSecondSession(activity) ? PaywallLocation.SplashSession2 : PaywallLocation.SplashSessionAbove2;
        }
    }

    public static final SplashAfterConfig resolveAdConfig(SplashActivity activity) {
        // Tests the sessions in the same order as resolvePaywallLocation: session one, then
        // session two, then the session-three config for all later sessions.
        if (ActivityUtils.isFirstSession(activity)) {
            return activity.getSessionOneConfig();
        } else {
            return ActivityUtils.isSecondSession(activity) ? activity.getSessionTwoConfig() : activity.getSessionThreeConfig();
        }
    }

    /**
     * A null parent job ties the deferred to no coroutine, so it stays open until it is completed
     * explicitly; the other three factories build theirs the same way.
     */
    public static final CompletableDeferred createFirstFlow() {
        return CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    public static final CompletableDeferred createSecondFlow() {
        return CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    public static final CompletableDeferred createThirdFlow() {
        return CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    public static final CompletableDeferred createFourthFlow() {
        return CompletableDeferredKt.CompletableDeferred((Job) null);
    }
}
