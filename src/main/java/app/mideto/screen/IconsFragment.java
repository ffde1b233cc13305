/*
 * Icons screen fragment whose binding comes from IconsInflaterFunction and whose services are
 * looked up lazily in Koin through PrefsServiceLazy and similar classes. Its paywall and sale
 * settings are parsed lazily from remote-config JSON with Gson, each with a built-in default.
 * getMideToConfig chooses between two of those configs by how many times the app has been opened.
 * setupView makes the fragment the binding's model, then hands layout, setup, app listing and the
 * paywall check to MideToExtKt functions in that order. onResume records usage time and logs a
 * screen event.
 */
package app.mideto.screen;

import android.content.Context;

import analytics.Analytics;

import app.zenvato.viewmodel.MideToViewModel;
import app.databinding.FragmentIconsBinding;
import app.ui.AppInfoAdapter;
import app.ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;

import com.obrinex.bigfont.model.mideto.MideToAfterConfig;
import com.obrinex.bigfont.model.dialogsale.DialogSaleConfig;
import com.obrinex.bigfont.model.paywall.InAppProduct;
import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote;
import com.obrinex.bigfont.model.paywall.PaywallDialogUI;
import com.obrinex.bigfont.model.paywall.PaywallPlans;
import com.obrinex.bigfont.model.paywall.PaywallUI;
import com.google.gson.Gson;

import app.remoteconfig.RemoteConfig;

import dialog.SelectIconDialog;

import java.lang.reflect.Type;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.util.ErrorLogger;

import app.extensions.ActivityUtils;
import util.PreferenceUtils;

public final class IconsFragment extends BaseBindingFragment<FragmentIconsBinding> implements IconsScreenListener {
    private final Lazy billing;
    public final Lazy mideToAboveConfig;
    private final Lazy mideToConfig;
    public final Lazy mideToSessionConfig;

    public final Lazy dialogSaleConfig;
    public int iconSize;
    public int iconSizeOverride;
    public final Lazy paywallPlans;
    private final Lazy prefs;
    private final Lazy premiumIconConfig;
    private final Lazy purchaseManager;
    private final Lazy rateManager;

    public IconsFragment() {
        super(IconsInflaterFunction.INSTANCE);
        // The Koin lookups are wrapped in synchronized lazies, so each service is resolved once,
        // on its first getter call, not at construction.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.prefs = LazyKt.lazy(mode, new PrefsServiceLazy(this, null, null));
        this.rateManager = LazyKt.lazy(mode, new RateManagerLazy(this, null, null));
        // billing and purchaseManager both resolve AppInfoAdapter with no qualifier and no
        // parameters.
        this.billing = LazyKt.lazy(mode, new BillingServiceLazy(this, null, null));
        this.purchaseManager = LazyKt.lazy(mode, new PurchaseManagerLazy(this, null, null));
        // Both fields start at the default size 80; the saved size is read once there is a context.
        this.iconSize = 80;
        this.iconSizeOverride = 80;
        // Remote configs are parsed on first read, so the remote value at that moment is used and
        // then cached for this fragment instance.
        this.dialogSaleConfig = LazyKt.lazy(() -> loadDialogSaleConfig());
        this.mideToSessionConfig = LazyKt.lazy(() -> loadMideToSessionConfig());
        this.mideToAboveConfig = LazyKt.lazy(() -> loadMideToAboveConfig());
        this.paywallPlans = LazyKt.lazy(() -> paywallPlans_delegate$lambda$1(this));
        this.mideToConfig = LazyKt.lazy(() -> mideToConfig_delegate$lambda$2(this));
        this.premiumIconConfig = LazyKt.lazy(() -> loadPremiumIconConfig());
    }

    // Remote config value, falling back to the built-in default when missing or unparsable.
    public static final MideToAfterConfig loadMideToSessionConfig() {
        // Mask 2 leaves getString's default-value argument at its own default.
        String json = RemoteConfig.getString$default(RemoteConfig.INSTANCE, "big_icons_popup_paywall_session_2", null, 2, null);
        Object config = new MideToAfterConfig(1,
                new PaywallConfigsRemote(Boolean.FALSE, 0, PaywallUI.Paywall7, PaywallDialogUI.None, null));
        try {
            Type type = new MideToAfterConfigToken().getType();
            Object parsed = new Gson().fromJson(json, type);
            if (parsed != null) {
                config = parsed;
            }
        } catch (Exception e) {
            ErrorLogger.INSTANCE.log(e);
        }
        return (MideToAfterConfig) config;
    }

    /**
     * Same parse-with-default steps as loadMideToSessionConfig, for the config that mideToConfig
     * picks after the second open; a null or bad value gives count 1 with Paywall7.
     */
    public static final MideToAfterConfig loadMideToAboveConfig() {
        String json = RemoteConfig.getString$default(RemoteConfig.INSTANCE, "big_icons_popup_paywall_session_above_3", null, 2, null);
        Object config = new MideToAfterConfig(1,
                new PaywallConfigsRemote(Boolean.FALSE, 0, PaywallUI.Paywall7, PaywallDialogUI.None, null));
        try {
            Type type = new MideToAboveConfigToken().getType();
            Object parsed = new Gson().fromJson(json, type);
            if (parsed != null) {
                config = parsed;
            }
        } catch (Exception e) {
            ErrorLogger.INSTANCE.log(e);
        }
        return (MideToAfterConfig) config;
    }

    public static final DialogSaleConfig loadDialogSaleConfig() {
        String json = RemoteConfig.getString$default(RemoteConfig.INSTANCE, "dialog_sale_big_icons", null, 2, null);
        // Default: enabled, count 1, no paywall screen, the Sale1 dialog and a fixed InAppProduct
        // plan; it is returned when the remote value is missing, parses to null or throws.
        Object config = new DialogSaleConfig(Boolean.TRUE, 1,
                new PaywallConfigsRemote(false, 0, PaywallUI.None, PaywallDialogUI.Sale1,
                new PaywallPlans(new InAppProduct("sub_1week_7days_001_2025", "sub_1week_7days_899_2024",
                "sub-1week-3days-trial-2024", "sub-1week-3days-trial-2024", null, false), null, null, "")));
        try {
            Type type = new DialogSaleConfigToken().getType();
            Object parsed = new Gson().fromJson(json, type);
            if (parsed != null) {
                config = parsed;
            }
        } catch (Exception e) {
            ErrorLogger.INSTANCE.log(e);
        }
        return (DialogSaleConfig) config;
    }

    public static final PaywallPlans paywallPlans_delegate$lambda$1(IconsFragment iconsFragment) {
        // Reading dialogSaleConfig here parses it if that has not happened yet.
        PaywallConfigsRemote paywallConfigs = iconsFragment.getDialogSaleConfig().getPaywallConfigs();
        // Null when the sale config carries no paywall configs.
        if (paywallConfigs != null) {
            return paywallConfigs.getPaywallPlans();
        }
        return null;
    }

    /**
     * Null on the first open; the second open takes the session-2 config, later opens the above-3
     * one.
     */
    public static final MideToAfterConfig mideToConfig_delegate$lambda$2(IconsFragment iconsFragment) {
        MideToAfterConfig mideToAfterConfig = null;
        // requireContext throws if the fragment is not attached, so the first getMideToConfig call
        // must happen while it is attached; later calls return the cached choice.
        if (!ActivityUtils.isFirstOpen(iconsFragment.requireContext())) {
            Context requireContext = iconsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            mideToAfterConfig = ActivityUtils.isSecondOpen(requireContext) ? iconsFragment.getMideToSessionConfig() : iconsFragment.getMideToAboveConfig();
        }
        return mideToAfterConfig;
    }

    public static final MideToAfterConfig loadPremiumIconConfig() {
        String json = RemoteConfig.getString$default(RemoteConfig.INSTANCE, "big_icon_premium_icon", null, 2, null);
        // This default differs from the session configs: Boolean TRUE and Paywall1.
        Object config = new MideToAfterConfig(1,
                new PaywallConfigsRemote(Boolean.TRUE, 0, PaywallUI.Paywall1, PaywallDialogUI.None, null));
        try {
            Type type = new PremiumIconConfigToken().getType();
            Object parsed = new Gson().fromJson(json, type);
            if (parsed != null) {
                config = parsed;
            }
        } catch (Exception e) {
            ErrorLogger.INSTANCE.log(e);
        }
        return (MideToAfterConfig) config;
    }

    public final MideToViewModel getRateManager() {
        return (MideToViewModel) this.rateManager.getValue();
    }

    public final DialogSaleConfig getDialogSaleConfig() {
        return (DialogSaleConfig) this.dialogSaleConfig.getValue();
    }

    public final int getIconSize() {
        return this.iconSize;
    }

    public final void setIconSize(int i) {
        // Only stores the value; nothing here redraws views.
        this.iconSize = i;
    }

    public final AppInfoAdapter getBilling() {
        return (AppInfoAdapter) this.billing.getValue();
    }

    public final AppInfoAdapter getPurchaseManager() {
        return (AppInfoAdapter) this.purchaseManager.getValue();
    }

    public final SelectIconDialog getPrefs() {
        return (SelectIconDialog) this.prefs.getValue();
    }

    public final int getIconSizeOverride() {
        return this.iconSizeOverride;
    }

    public final void setIconSizeOverride(int i) {
        this.iconSizeOverride = i;
    }

    public final MideToAfterConfig getMideToSessionConfig() {
        return (MideToAfterConfig) this.mideToSessionConfig.getValue();
    }

    public final MideToAfterConfig getMideToAboveConfig() {
        return (MideToAfterConfig) this.mideToAboveConfig.getValue();
    }

    public final MideToAfterConfig getPremiumIconConfig() {
        return (MideToAfterConfig) this.premiumIconConfig.getValue();
    }

    public final MideToAfterConfig getMideToConfig() {
        return (MideToAfterConfig) this.mideToConfig.getValue();
    }

    @Override
    public void onEditClicked() {
        // The event is logged before the editor opens.
        Analytics.tracker.log("IconScr_Edit_Clicked");
        MideToExtKt.showIconSizeEditor(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Usage time is recorded on every resume, before the screen-show event is logged.
        getRateManager().calculateAndRecordUsageTime();
        Analytics.tracker.log("IconScr_Show");
    }

    @Override
    public void setupView() {
        // The fragment becomes the binding's model before the MideToExtKt steps run; the paywall
        // check runs last.
        getBinding().setModel(this);
        MideToExtKt.setupLayoutManagers(this);
        MideToExtKt.initScreen(this);
        MideToExtKt.setupScreen(this);
        MideToExtKt.refreshApps(this);
        MideToExtKt.showPaywallIfDue(this);
    }
}
