/*
 * Static helpers that run a CustomizeActivity's font-size screen. setupViews wires the slider; its
 * progress is saved as the preview size and shown in the preview text and the apply button. Apply
 * and reset both go through runWithPremiumCheck: FontSizeDialogUtils reports a FontSizeState to
 * handlePremiumState, which runs the change, opens a paywall or does nothing. A completed change
 * then passes through finishOrPaywall and navigateOnApply to an interstitial, a success paywall or
 * finishWithSuccess, which opens SuccessActivity. The preferences key_preview_font_size,
 * key_current_font_size and key_num_set_font__ are the state these methods share.
 */
package app.customize;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import analytics.Analytics;
import app.databinding.CustomizeActivityBinding;
import utils.ActivityUtils;
import app.extensions.InterstitialGateKt;
import util.PreferenceUtils;
import app.ext.ViewExtKt;
import app.premium.FontSizeDialogUtils;
import app.premium.FontSizeState;
import app.res.ColorIds;
import app.res.StringIds;
import app.ui.base.BaseActivity;
import com.obrinex.bigfont.ads.banner.admob.CustomBanner;
import com.obrinex.bigfont.customview.BigFontSeekBar;
import com.obrinex.bigfont.model.main.MainNavigate;
import com.obrinex.bigfont.model.paywall.PaywallLocation;
import com.obrinex.bigfont.screens.customize.CustomizeActivity;
import com.obrinex.bigfont.screens.success.SuccessActivity;
import dialog.LoadingAdDialog;
import dialog.ResetConfirmDialog;
import java.util.Arrays;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import paywall.PaywallNavigator;

public final class CustomizeUtilsKt {
    @SuppressLint("ClickableViewAccessibility")
    public static final void setupTouchListeners(CustomizeActivity activity) {
        // The slider logs a slide event on every touch event it receives; the track gets the same
        // scroll handling without logging.
        activity.getBinding().seekBar.setOnTouchListener((v, event) -> onTrackedBarTouch(activity, v, event));

        activity.getBinding().seekBarTrack.setOnTouchListener((v, event) -> onBarTouch(activity, v, event));
    }

    // While dragging, keep the parent scroll container from intercepting the touch stream.
    public static final boolean onTrackedBarTouch(CustomizeActivity activity, View v, MotionEvent event) {
        Analytics.INSTANCE.logEvent("AdjustScr_Bar_Slide");
        // Action codes are MotionEvent constants. DOWN (0) and MOVE (2) fall through and block
        // interception, UP (1) and CANCEL (3) release it, and any other value changes nothing.
        // Returning false in every case leaves the event to the view's own touch handling.
        int action = event.getAction();
        if (action != 0) {
            if (action == 1) {
                activity.getBinding().scrollView.requestDisallowInterceptTouchEvent(false);
                return false;
            }
            if (action != 2) {
                if (action != 3) {
                    return false;
                }
                activity.getBinding().scrollView.requestDisallowInterceptTouchEvent(false);
                return false;
            }
        }
        activity.getBinding().scrollView.requestDisallowInterceptTouchEvent(true);
        return false;
    }

    public static final boolean onBarTouch(CustomizeActivity activity, View v, MotionEvent event) {
        // Same mapping as onTrackedBarTouch but with no analytics call: DOWN and MOVE block the
        // scroll view from intercepting, UP and CANCEL release it, and false lets the track still
        // handle the event.
        int action = event.getAction();
        if (action != 0) {
            if (action == 1) {
                activity.getBinding().scrollView.requestDisallowInterceptTouchEvent(false);
                return false;
            }
            if (action != 2) {
                if (action != 3) {
                    return false;
                }
                activity.getBinding().scrollView.requestDisallowInterceptTouchEvent(false);
                return false;
            }
        }
        activity.getBinding().scrollView.requestDisallowInterceptTouchEvent(true);
        return false;
    }

    public static final void setupSeekBarListener(CustomizeActivity activity) {
        activity.getBinding().seekBar.setListener(new BigFontSeekBar.FontSizeListener() {
            @Override
            public void onProgressChanged(int progress) {
                // Only the preview size is written here; key_current_font_size is changed only by
                // applyFontSize and resetFontSize.
                PreferenceUtils.putValue(activity, "key_preview_font_size", progress);
                CustomizeActivityBinding customizeActivityBinding = activity.getBinding();
                Context context = activity;
                String string = context.getString(StringIds.here_s_how_your_text_looks_at_x);
                TextView textView = customizeActivityBinding.tvPreview;
                // The size plus a percent sign is formatted into the resource string (150 gives
                // "150%"), and the result is parsed as HTML so markup in the string is rendered.
                String format = String.format(string, Arrays.copyOf(new Object[]{progress + "%"}, 1));
                textView.setText(HtmlCompat.fromHtml(format, 0));
                // Unit 1 is TypedValue.COMPLEX_UNIT_SP. The 16 sp base is scaled by the
                // percentage, so 150 gives 24 sp and 50 gives 8 sp.
                customizeActivityBinding.tvPreview.setTextSize(1, 16 * (progress / 100.0f));
                // The premium styling of the apply button is checked again on every slider step.
                CustomizeUtilsKt.updateApplyButton(activity, progress);
            }

            @Override
            public void onFontRangeChanged(BigFontSeekBar.FontRangeInfo info) {
                CustomizeActivityBinding customizeActivityBinding = activity.getBinding();
                BaseActivity baseActivity = activity;
                customizeActivityBinding.ivFontRange.setImageResource(info.getIcon());
                customizeActivityBinding.tvFontRange.setText(info.getLabel());
                customizeActivityBinding.tvFontRange.setTextColor(ContextCompat.getColor(((CustomizeActivityBinding) baseActivity.getBinding()).getRoot().getContext(), info.getTextColor()));
            }
        });
    }

    public static final void setupResultLauncher(CustomizeActivity activity) {
        // Must run before finishWithSuccess, which starts SuccessActivity through this launcher.
        // AndroidX also requires registration before the activity is started.
        activity.setSuccessActivityLauncher(activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onActivityResult(activity, result)));
    }

    public static final void onActivityResult(CustomizeActivity activity, ActivityResult result) {
        // -1 is Activity.RESULT_OK. Only a successful result is passed on, with its data, to this
        // screen's caller before finishing; any other result leaves the screen open.
        if (result.getResultCode() == -1) {
            activity.setResult(-1, result.getData());
            activity.finish();
        }
    }

    public static final void showResetDialog(CustomizeActivity activity) {
        // The ResetConfirmDialog comes from getScreenNavigator; its callback leads to
        // onResetConfirmed, and a declined dialog changes nothing.
        ResetConfirmDialog dialog = activity.getScreenNavigator();
        dialog.showResetMessage();
        dialog.setCallback(confirmed -> onResetConfirmed(activity, confirmed));
        dialog.show();
        Analytics.INSTANCE.logEvent("DialgReset_Show");
    }

    public static final Unit onResetConfirmed(CustomizeActivity activity, boolean confirmed) {
        if (confirmed) {
            // Reset passes the same premium check as apply, using size 100. resetFontSize runs
            // only once the check reports Applied, which also increments the apply counter.
            runWithPremiumCheck(activity, 100, () -> resetFontSize(activity));
        }
        return Unit.INSTANCE;
    }

    public static final Unit resetFontSize(CustomizeActivity activity) {
        // Both keys are set to 100, so the preview and the applied size match after a reset.
        Integer numValueOf = Integer.valueOf(100);
        PreferenceUtils.putValue(activity, "key_current_font_size", numValueOf);
        PreferenceUtils.putValue(activity, "key_preview_font_size", numValueOf);
        finishOrPaywall(activity);
        return Unit.INSTANCE;
    }

    public static final void setupViews(CustomizeActivity activity) {
        CustomizeActivityBinding customizeActivityBinding = activity.getBinding();
        // Reads the applied size, defaulting to 100 when none has been saved.
        int i = PreferenceUtils.getInt(activity, "key_current_font_size", 100);
        View btnBackToOriginalSize = activity.getBinding().btnBackToOriginalSize;
        // The reset button is shown only when the saved size differs from 100.
        btnBackToOriginalSize.setVisibility(i != 100 ? View.VISIBLE : View.GONE);
        setupSeekBarListener(activity);
        setupTouchListeners(activity);
    }

    public static final void showInterstitialAd(CustomizeActivity activity) {
        // The progress callback shows or hides the loading dialog while the ad is prepared. The
        // completion callback finishes with success whether or not an ad was shown.
        InterstitialGateKt.showPremiumGatedAd$default(activity.getPaywallSession(), activity, false,
                show -> showProgress(activity, show),
                adShown -> finishAfterAd(activity, adShown), 2, null);
    }

    public static final Unit showProgress(CustomizeActivity activity, boolean show) {
        LoadingAdDialog dialog = activity.getLoadingDialog();
        if (show) {
            dialog.show();
        } else {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    public static final Unit finishAfterAd(CustomizeActivity activity, boolean adShown) {
        finishWithSuccess(activity);
        return Unit.INSTANCE;
    }

    public static final void updateApplyButton(CustomizeActivity activity, int fontSize) {
        // Sizes from 50 up to below the free min, or from above the free max up to 300, count as
        // premium for non-premium users; the free range's own ends are free, as FontScaleManager
        // applies them. For example, with min 80 and max 150: 70 and 151 are premium, 80 and 150
        // are free. Values outside 50..300 take the free branch.
        if (((50 <= fontSize && fontSize < activity.getFreeSizeConfig().getMin()) || (activity.getFreeSizeConfig().getMax() < fontSize && fontSize < 301)) && !activity.isPremium()) {
            // Sets reload pending, shows iv1, and styles the button with black text on the _FFBD12
            // tint. The free branch below reverses each of these, using white text on _0064F0.
            activity.setReloadPending(true);
            CustomizeActivityBinding customizeActivityBinding = activity.getBinding();
            AppCompatImageView iv1 = customizeActivityBinding.iv1;
            ViewExtKt.show(iv1, null, 1, null);
            customizeActivityBinding.tvApply.setTextColor(Color.BLACK);
            customizeActivityBinding.btnApply.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity.getBinding().getRoot().getContext(), ColorIds._FFBD12)));
            return;
        }
        activity.setReloadPending(false);
        CustomizeActivityBinding customizeActivityBinding = activity.getBinding();
        AppCompatImageView iv1 = customizeActivityBinding.iv1;
        ViewExtKt.setVisible(iv1, false, 1, null);
        customizeActivityBinding.tvApply.setTextColor(Color.WHITE);
        customizeActivityBinding.btnApply.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity.getBinding().getRoot().getContext(), ColorIds._0064F0)));
    }

    public static final void navigateOnApply(CustomizeActivity activity) {
        // Chooses the step after applying. INTER_ADS always shows an interstitial; PAYWALL shows
        // the success paywall only when the stored apply counter is in fontChangesUntilPaywall;
        // every other case finishes at once. For example, with PAYWALL and a list holding 1 and 3,
        // counts 1 and 3 open the paywall and 2 finishes. On the apply path, handlePremiumState
        // increments the counter before this runs.
        MainNavigate mainNavigateFrom = MainNavigate.Companion.from(activity.getMainAfterConfig().getNavigate());
        int i = PreferenceUtils.getInt(activity, "key_num_set_font__", 0);
        boolean contains = activity.getFontChangesUntilPaywall().contains(i);
        if (mainNavigateFrom == MainNavigate.INTER_ADS) {
            showInterstitialAd(activity);
        } else if (mainNavigateFrom != MainNavigate.PAYWALL || !contains) {
            finishWithSuccess(activity);
        } else {
            showSuccessPaywall(activity);
        }
    }

    public static final void onApplyClicked(CustomizeActivity activity) {
        // The size to apply is the preview size, then the applied size, then 100. For example,
        // with no preview saved and 120 applied, 120 is submitted.
        final int i = PreferenceUtils.getInt(activity, "key_preview_font_size", PreferenceUtils.getInt(activity, "key_current_font_size", 100));
        runWithPremiumCheck(activity, i, () -> applyFontSize(i, activity));
    }

    public static final Unit applyFontSize(int fontSize, CustomizeActivity activity) {
        Analytics.INSTANCE.logEventWithParam("AdjustScr_Apply_Clicked", "font_size_apply", fontSize);
        PreferenceUtils.putValue(activity, "key_current_font_size", Integer.valueOf(fontSize));
        finishOrPaywall(activity);
        return Unit.INSTANCE;
    }

    public static final void runWithPremiumCheck(CustomizeActivity activity, int fontSize, Function0<Unit> complete) {
        // requestFontSize decides whether the size can be applied and reports the outcome to
        // handlePremiumState. complete is passed along unchanged and runs only on Applied.
        FontSizeDialogUtils.requestFontSize(activity.getFontRepository(), activity, fontSize, false, state -> handlePremiumState(activity, complete, state), 4, null);
    }

    public static final Unit handlePremiumState(final CustomizeActivity activity, Function0<Unit> complete, FontSizeState state) {
        // Applied increments the apply counter and then runs complete. PremiumRequired opens the
        // premium paywall and retries through onPremiumDismissed with the size carried in the
        // state. NoPermission and Error end with no action, and any other FontSizeState subtype
        // throws NoWhenBranchMatchedException.
        if (state instanceof FontSizeState.Applied) {
            int i = PreferenceUtils.getInt(activity, "key_num_set_font__", 0);
            PreferenceUtils.putValue(activity, "key_num_set_font__", i + 1);
            complete.invoke();
        } else if (state instanceof FontSizeState.PremiumRequired) {
            PaywallNavigator.instance.showPaywallForLocation(activity, PaywallLocation.CustomPremiumFontSize, activity.getPremiumFontSizeConfig().getPaywallConfig(), it -> onPremiumDismissed(activity, ((FontSizeState.PremiumRequired) state).getFontSize(), complete));
        } else if (!(state instanceof FontSizeState.NoPermission) && !(state instanceof FontSizeState.Error)) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    public static final Unit onPremiumDismissed(CustomizeActivity activity, int fontSize, Function0<Unit> complete) {
        // Closing the paywall without buying drops the pending change. Only a now-premium user
        // gets it written, counted and applied: the request runs again and now passes the check.
        if (!activity.isPremium()) {
            return Unit.INSTANCE;
        }
        runWithPremiumCheck(activity, fontSize, complete);
        return Unit.INSTANCE;
    }

    public static final void showSuccessPaywall(CustomizeActivity activity) {
        // The screen finishes with success whatever result the paywall closes with.
        PaywallNavigator.instance.showPaywallForLocation(activity, PaywallLocation.CustomFontSizeSuccess, activity.getMainAfterConfig().getPaywallConfig(), it -> onSuccessPaywallResult(activity, it));
    }

    public static final Unit onSuccessPaywallResult(CustomizeActivity activity, Unit it) {
        finishWithSuccess(activity);
        return Unit.INSTANCE;
    }

    public static final void finishWithSuccess(CustomizeActivity activity) {
        // Sets RESULT_OK for this screen's caller, starts SuccessActivity through the registered
        // launcher, then finishes this screen.
        activity.setResult(-1);
        ActivityUtils.startActivityForResult(activity, SuccessActivity.class, activity.getSuccessActivityLauncher());
        activity.finish();
    }

    public static final void hidePremiumViews(CustomizeActivity activity) {
        // For premium users, hides the toolbar's ivLeft and the banner and releases the banner;
        // for non-premium users nothing changes.
        if (activity.isPremium()) {
            CustomizeActivityBinding customizeActivityBinding = activity.getBinding();
            AppCompatImageView icPremium = customizeActivityBinding.toolbar.ivLeft;
            ViewExtKt.setVisible(icPremium, false, 1, null);
            CustomizeActivityBinding customizeActivityBinding2 = activity.getBinding();
            CustomBanner customBanner = customizeActivityBinding2.customBanner;
            ViewExtKt.setVisible(customBanner, false, 1, null);
            activity.getBinding().customBanner.releaseBanner();
        }
    }

    public static final void loadBanner(CustomizeActivity activity) {
        // Premium users, and cases where the ads manager reports ads disabled, get a hidden banner
        // and no load. Otherwise the banner loads with the activity's banner config and prefs
        // manager.
        if (activity.isPremium() || !activity.getAdsManager().isAdsEnabled()) {
            CustomizeActivityBinding customizeActivityBinding = activity.getBinding();
            CustomBanner customBanner = customizeActivityBinding.customBanner;
            ViewExtKt.setVisible(customBanner, false, 1, null);
            return;
        }
        activity.getBinding().customBanner.loadBanner(activity, activity.getBannerAdConfig(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", activity.getPrefsManager());
    }

    public static final void finishOrPaywall(CustomizeActivity activity) {
        // Premium users skip navigateOnApply and its interstitial or paywall, and go straight to
        // the success screen.
        if (activity.isPremium()) {
            finishWithSuccess(activity);
        } else {
            navigateOnApply(activity);
        }
    }

    public static final void initView(final CustomizeActivity activity) {
        // Sets the activity as the data-binding view model and sends the back action to onCancel
        // through closeActivity.
        activity.getBinding().setViewModel(activity);
        activity.setOnBackPressedAction(() -> closeActivity(activity));
    }

    public static final Unit closeActivity(CustomizeActivity activity) {
        activity.onCancel();
        return Unit.INSTANCE;
    }
}
