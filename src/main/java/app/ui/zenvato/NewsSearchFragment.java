/*
 * Search screen fragment that binds FragmentSearchBinding, sets itself as the binding's presenter
 * in setupView and handles its search and topic clicks. Three remote configs are read lazily from
 * RemoteConfig JSON with Gson, and each is replaced by a built-in default when parsing throws or
 * yields null. resolvedZenvaToConfig chooses between two of them by how often the app has been
 * opened. onCreate registers the search launcher that onSearchClicked later reads, and each topic
 * click logs its localized label before opening a fixed page.
 */
package app.ui.zenvato;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import com.obrinex.bigfont.model.zenvato.ZenvaToAfterConfig;
import com.obrinex.bigfont.model.dialogsale.DialogSaleConfig;
import com.obrinex.bigfont.model.paywall.InAppProduct;
import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote;
import com.obrinex.bigfont.model.paywall.PaywallDialogUI;
import com.obrinex.bigfont.model.paywall.PaywallPlans;
import com.obrinex.bigfont.model.paywall.PaywallUI;
import com.obrinex.bigfont.screens.zenvaToSearch.ZenvaToSearchActivity;
import com.google.gson.Gson;

import analytics.Analytics;

import app.remoteconfig.RemoteConfig;

import app.databinding.FragmentSearchBinding;

import app.dialog.sale.SaleDialog;

import app.util.ErrorLogger;

import app.extensions.ActivityUtils;

import app.res.StringIds;

import app.ui.base.BaseBindingFragment;

import java.lang.reflect.Type;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class NewsSearchFragment extends BaseBindingFragment<FragmentSearchBinding>
        implements NewsTopicListener {

    /**
     * Read on first access only; Gson returns null for an empty string, so a missing remote value
     * also ends in the fallback below.
     */
    public final Lazy zenvaToConfig = LazyKt.lazy(() -> {
        String rawConfig = RemoteConfig.INSTANCE.getString("big_news_popup_paywall_session_2");
        ZenvaToAfterConfig fallback = new ZenvaToAfterConfig(
                1,
                new PaywallConfigsRemote(false, 0, PaywallUI.Paywall7, PaywallDialogUI.None,
                        null));

        try {
            Type type = new ZenvaToAfterConfigTypeToken().getType();
            ZenvaToAfterConfig config = new Gson().fromJson(rawConfig, type);
            return config != null ? config : fallback;
        } catch (Exception e) {
            ErrorLogger.INSTANCE.logException(e);
            return fallback;
        }
    });

    /**
     * Same parse-or-fallback steps as zenvaToConfig, with its own key and token, for opens after
     * the second.
     */
    public final Lazy zenvaToConfigAbove = LazyKt.lazy(() -> {
        String rawConfig = RemoteConfig.INSTANCE.getString("big_news_popup_paywall_session_above_3");
        ZenvaToAfterConfig fallback = new ZenvaToAfterConfig( 1,
                new PaywallConfigsRemote(false, 0, PaywallUI.Paywall7, PaywallDialogUI.None,
                        null));

        try {
            Type type = new ZenvaToAfterConfigAboveTypeToken().getType();
            ZenvaToAfterConfig config = new Gson().fromJson(rawConfig, type);
            return config != null ? config : fallback;
        } catch (Exception e) {
            ErrorLogger.INSTANCE.logException(e);
            return fallback;
        }
    });

    public final Lazy dialogSaleConfig = LazyKt.lazy(() -> {
        String rawConfig = RemoteConfig.INSTANCE.getString("dialog_sale_big_news");
        // Of the three fallbacks, only this one passes a PaywallPlans object into its
        // PaywallConfigsRemote.
        DialogSaleConfig fallback = new DialogSaleConfig(true, 1,
                new PaywallConfigsRemote(false, 0, PaywallUI.None, PaywallDialogUI.Sale1,
                        new PaywallPlans(new InAppProduct("sub_1week_7days_001_2025",
                                        "sub_1week_7days_899_2024",
                                        "sub-1week-3days-trial-2024", "sub-1week-3days-trial-2024",
                                        null, false),
                                null, null, "")));

        try {
            Type type = new DialogSaleConfigTypeToken().getType();
            DialogSaleConfig config = new Gson().fromJson(rawConfig, type);
            return config != null ? config : fallback;
        } catch (Exception e) {
            ErrorLogger.INSTANCE.logException(e);
            return fallback;
        }
    });

    public final Lazy paywallPlans = LazyKt.lazy(() -> {
        // Reads through the dialogSaleConfig lazy, so that config is parsed first if needed; the
        // result is null when its paywall configs are null.
        PaywallConfigsRemote paywallConfigs = getDialogSaleConfig().getPaywallConfigs();
        return paywallConfigs != null ? paywallConfigs.getPaywallPlans() : null;
    });

    /**
     * Null on the first open; the second open takes the session-2 config, later opens the above-3
     * one. Needs an attached context on first read.
     */
    public final Lazy resolvedZenvaToConfig = LazyKt.lazy(() -> {
        ZenvaToAfterConfig resolved = null;

        // The open state is checked once and the result is cached for this instance, so it
        // reflects the state at first read.
        if (!ActivityUtils.isFirstOpen(requireContext())) {
            ZenvaToAfterConfig config = ActivityUtils.isSecondOpen(requireContext()) ? getZenvaToConfig()
                    : getZenvaToConfigAbove();

            // Both getters return a parsed config or a fallback, so every open but the first ends
            // with a non-null result.
            if (config != null) {
                resolved = config;

            }
        }

        return resolved;
    });

    /**
     * Synchronized lazy: the SaleDialog is resolved from Koin once, on the first getRepository
     * call, even if several threads ask.
     */
    public final Lazy repository = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new DependencyProvider(this, null, null));

    /**
     * Stays null until setSearchLauncher stores a launcher; getSearchLauncher throws while it is
     * null.
     */
    public ActivityResultLauncher<Intent> searchActivityResultLauncher;

    public NewsSearchFragment() {
        super(BindingInflaterFunction.INSTANCE);
    }

    public final ZenvaToAfterConfig getZenvaToConfig() {
        return (ZenvaToAfterConfig) zenvaToConfig.getValue();
    }

    public final ZenvaToAfterConfig getZenvaToConfigAbove() {
        return (ZenvaToAfterConfig) zenvaToConfigAbove.getValue();
    }

    public final SaleDialog getRepository() {
        return (SaleDialog) repository.getValue();
    }

    public final DialogSaleConfig getDialogSaleConfig() {
        return (DialogSaleConfig) dialogSaleConfig.getValue();
    }

    public final PaywallPlans getPaywallPlans() {
        return (PaywallPlans) paywallPlans.getValue();
    }

    public final ActivityResultLauncher<Intent> getSearchLauncher() {
        ActivityResultLauncher<Intent> res = searchActivityResultLauncher;
        if (res == null) {
            // This call throws UninitializedPropertyAccessException, so the return below is not
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("searchActivityResultLauncher");
            return null;
        }
        return res;
    }

    public final ZenvaToAfterConfig getResolvedZenvaToConfig() {
        return (ZenvaToAfterConfig) resolvedZenvaToConfig.getValue();
    }

    public final void setSearchLauncher(@NonNull ActivityResultLauncher<Intent> launcher) {
        Intrinsics.checkNotNullParameter(launcher, "<set-?>");
        searchActivityResultLauncher = launcher;
    }

    @Override
    public void onSearchClicked() {
        // The event is logged before the checks, so it is recorded even when no activity is
        // launched.
        Analytics.INSTANCE.logEvent("NewsScr_Search_Type_Clicked");
        Context context = getContext();
        if (context == null) return; // safety check
        // Only an attached fragment launches; the launcher must be set by then, or
        // getSearchLauncher throws.
        if (isFragmentReady()) {
            Intent intent = new Intent(context, ZenvaToSearchActivity.class);
            getSearchLauncher().launch(intent);
        }
    }

    @Override
    public void onHealthClicked() {
        // Each topic handler logs the same event name with its localized label as keyword_search,
        // so the logged value depends on the device language. It then opens that topic's fixed
        // page through NewsSearchFragmentExt.openUrl.
        Analytics analytics = Analytics.INSTANCE;
        String string = getString(StringIds.health);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        analytics.logEventWithParam("NewsScr_Search_Word_Clicked",
                "keyword_search", string);
        NewsSearchFragmentExt.openUrl(this, "https://news.google.com/topics/CAAqIQgKIhtDQkFTRGdvSUwyMHZNR3QwTlRFU0FtVnVLQUFQAQ?hl=en-US&gl=US&ceid=US%3Aen");
    }

    @Override
    public void onPoliticsClicked() {
        // Same log-then-open steps as onHealthClicked, for politics.
        Analytics analytics = Analytics.INSTANCE;
        String string = getString(StringIds.politics);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        analytics.logEventWithParam("NewsScr_Search_Word_Clicked",
                "keyword_search", string);
        NewsSearchFragmentExt.openUrl(this, "https://news.google.com/topics/CAAqIQgKIhtDQkFTRGdvSUwyMHZNRFZ4ZERBU0FtVnVLQUFQAQ?hl=en-US&gl=US&ceid=US%3Aen");
    }

    @Override
    public void onEconomicsClicked() {
        Analytics analytics = Analytics.INSTANCE;
        String string = getString(StringIds.economics);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        analytics.logEventWithParam("NewsScr_Search_Word_Clicked",
                "keyword_search", string);
        NewsSearchFragmentExt.openUrl(this, "https://news.google.com/topics/CAAqJggKIiBDQkFTRWdvSUwyMHZNRGx6TVdZU0FtVnVHZ0pWVXlnQVAB?hl=en-US&gl=US&ceid=US%3Aen");
    }

    @Override
    public void onTravelingClicked() {
        Analytics analytics = Analytics.INSTANCE;
        String string = getString(StringIds.traveling);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        analytics.logEventWithParam("NewsScr_Search_Word_Clicked",
                "keyword_search", string);
        NewsSearchFragmentExt.openUrl(this, "https://news.google.com/topics/CAAqIggKIhxDQkFTRHdvSkwyMHZNREUwWkhONEVnSmxiaWdBUAE?hl=en-US&gl=US&ceid=US%3Aen");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens here, before the view and its click handlers exist.
        NewsSearchFragmentExt.registerSearchLauncher(this);
    }

    @Override
    public void setupView() {
        Analytics.INSTANCE.logEvent("NewsScr_Search_show");
        // onCreateView has already inflated the binding, so this returns the cached one.
        FragmentSearchBinding binding = getBinder();
        // Stores the fragment as the binding's presenter variable.
        binding.setPresenter(this);
        // Ad loading starts only here, so it happens only when setupView ran, which is while the
        // fragment is attached.
        NewsSearchFragmentExt.loadAds(this);
    }
}
