/*
 * Runs the FAQ screen. When the screen is shown, it sets itself as the binding's view model,
 * attaches a list adapter and logs a show event; tapping an item flips that question's expanded
 * state and redraws its row. The adapter and the paywall config are built lazily on first use, so
 * remote config is read only when the paywall opens. The view model callbacks close the screen,
 * start a feedback email or open the paywall for the FAQ icon location. Immersive mode is applied
 * again on create and on every window focus change.
 */
package com.obrinex.bigfont.screens.faq;

import android.os.Bundle;

import app.ui.FaqAdapter;

import analytics.Analytics;

import app.ui.base.BaseActivity;

import com.obrinex.bigfont.model.main.MainAfterConfig;
import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote;
import com.obrinex.bigfont.model.paywall.PaywallDialogUI;
import com.obrinex.bigfont.model.paywall.PaywallLocation;
import com.obrinex.bigfont.model.paywall.PaywallUI;
import com.google.gson.Gson;

import app.remoteconfig.RemoteConfig;

import app.databinding.AbstractFaqBinding;

import com.obrinex.bigfont.model.FAQModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.util.ErrorLogger;

import paywall.PaywallNavigator;

import app.extensions.SupportLauncher;

import faq.FaqViewModel;
import ui.ScreenTracker;

import androidx.core.graphics.Insets;

public final class FaqActivity extends BaseActivity<AbstractFaqBinding> implements FaqViewModel {

    /**
     * Built once, on the first getPresenter call.
     */
    public final Lazy<FaqAdapter> presenterLazy = LazyKt.lazy(() -> {
        return createPresenter();
    });
    /**
     * Parsed once, on the first getAfterConfig call, which only openPaywall makes.
     */
    public final Lazy<MainAfterConfig> afterConfigLazy = LazyKt.lazy(() -> {
        return loadAfterConfig();
    });

    public static final FaqAdapter createPresenter() {
        return new FaqAdapter();
    }

    // Reads the premium icon paywall config from remote config, falling back to a default one.
    public static final MainAfterConfig loadAfterConfig() {
        MainAfterConfig mainAfterConfig;
        String string = RemoteConfig.getString$default(RemoteConfig.INSTANCE, "main_premium_icon", null, 2, null);
        // The fallback config uses PAYWALL, the Paywall1 layout and no dialog; it is returned when
        // parsing yields null or throws.
        MainAfterConfig mainAfterConfig2 = new MainAfterConfig("PAYWALL", new PaywallConfigsRemote(false, 0, PaywallUI.Paywall1, PaywallDialogUI.None, null));
        try {
            Object fromJson = new Gson().fromJson(string, new MainAfterConfigTypeToken().getType());
            // A null parse result keeps the fallback, so callers never receive null.
            if (fromJson != null) {
                mainAfterConfig2 = (MainAfterConfig) fromJson;
            }
            mainAfterConfig = mainAfterConfig2;
        } catch (Exception e) {
            // Malformed JSON is logged, not rethrown, and the fallback is used.
            ErrorLogger.INSTANCE.logError(e);
            mainAfterConfig = mainAfterConfig2;
        }
        return (MainAfterConfig) mainAfterConfig;
    }

    public FaqActivity() {
        // The base class uses this inflater to create the binding that getBinding returns.
        super(BindingInflater.INSTANCE);
    }

    @Override
    public boolean isInsetsEnabled() {
        return true;
    }

    @Override
    public void onApplyInsets(Insets systemBarsInsets) {
        Intrinsics.checkNotNullParameter(systemBarsInsets, "systemBarsInsets");
        // Sizes the status bar view to the top system bar inset.
        getBinding().statusBarView.setHeightMeasureSpec(systemBarsInsets.top);
    }

    public final FaqAdapter getPresenter() {
        return this.presenterLazy.getValue();
    }

    public final MainAfterConfig getAfterConfig() {
        return this.afterConfigLazy.getValue();
    }

    @Override
    public void onScreenShown() {
        getBinding().setViewModel(this);
        getBinding().recyclerView.setAdapter(getPresenter());
        // Each tap is routed to toggleAnswer with the tapped FAQModel.
        getPresenter().setOnItemClickListener(this::toggleAnswer);
        ScreenTracker.trackScreen(this);
        ScreenTracker.registerScreen(this);
        Analytics.INSTANCE.logEvent("FAQScr_Show");
    }

    /** A tap on a question shows or hides its answer. */
    private Unit toggleAnswer(FAQModel model) {
        model.setExpand(!model.isExpand());
        // positionOf finds the model's row, so only that row is rebound and shows its new expanded
        // state.
        getPresenter().notifyItemChanged(getPresenter().positionOf(model));
        return Unit.INSTANCE;
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void openFeedback() {
        SupportLauncher.sendFeedbackEmail(this);
    }

    @Override
    public void openPaywall() {
        // Uses the lazily parsed remote config's paywall settings.
        PaywallNavigator.showPaywallForLocation(PaywallNavigator.instance, this, PaywallLocation.FaqIcon, getAfterConfig().getPaywallConfig(), null, 8, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyImmersiveMode();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onScreenShown tracks the screen itself, so resume tracks it only while the screen is not
        // yet marked as shown.
        if (!isScreenShown()) {
            ScreenTracker.trackScreen(this);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        applyImmersiveMode();
    }
}
