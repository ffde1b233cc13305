/*
 * Static helpers for the success screen, each taking that activity and working through its
 * binding, saved preferences, ad service and paywall manager. Premium users get the banner and
 * toolbar icon hidden and skip the sale offer. Other users get a banner, a sale offer or a gated
 * ad, depending on remote flags and saved counters. The exits to MainActivity start it with the
 * flags named in the existing comment and then finish this screen.
 */
package app.paywall2;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function1;

import app.ui.base.AdLoader;

import kotlin.jvm.internal.Intrinsics;

import com.obrinex.bigfont.ads.banner.admob.CustomBanner;
import com.obrinex.bigfont.screens.main.MainActivity;
import com.obrinex.bigfont.screens.success.SuccessActivity;

import dialog.LoadingAdDialog;

import app.extensions.ViewExtKt;
import util.PreferenceUtils;
import app.extensions.InterstitialGateKt;

import app.res.StringIds;

import kotlin.Unit;

public final class SuccessActivityKt {

    /**
     * Works like returnToMain, but passes the extra navigate_to=big_icon for MainActivity to read;
     * finishing right after keeps this screen off the back stack.
     */
    public static final void navigateToBigIcon(SuccessActivity activity) {
        Intent intent = new Intent(activity, MainActivity.class);

        intent.putExtra("navigate_to", "big_icon");

        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(603979776);

        activity.startActivity(intent);

        activity.finish();
    }

    /**
     * Only premium users are affected: the banner is released before it is hidden, and the
     * toolbar's left icon is hidden too. For other users both stay as they are.
     */
    public static final void hidePremiumAds(SuccessActivity activity) {
        AppCompatImageView icPremium;

        if (activity.isPremium()) {
            icPremium = activity.getBinding().toolbarBinding.leftIcon;
            app.ext.ViewExtKt.setVisible(icPremium, false, 1, null);
            activity.getBinding().adBanner.releaseBanner();

            CustomBanner customBanner = activity.getBinding().adBanner;

            app.ext.ViewExtKt.setVisible(customBanner, false, 1, null);
        }
    }

    public static final void loadBanner(SuccessActivity activity) {
        // Both conditions are needed: a premium user or a disabled tracker gets the banner hidden
        // instead of loaded.
        if (!activity.isPremium() && activity.getAnalyticsTracker().isEnabled()) {

            activity.getBinding().adBanner.loadBanner(activity, activity.getBannerAdConfig(), "ca-app-pub-0000000000000000/0000000000", activity.getAdService());

            return;
        }
        CustomBanner customBanner = activity.getBinding().adBanner;
        app.ext.ViewExtKt.setVisible(customBanner, false, 1, null);
    }

    public static final void showDialogThenNavigate(SuccessActivity activity) {
        // The first callback shows the loading dialog while the gate reports loading and dismisses
        // it afterwards; the second returns to MainActivity once the gate ends.
        InterstitialGateKt.showPremiumGatedAd$default(
                activity.getPaywallManager(),
                activity,
                false, (Function1<Boolean, Unit>) isLoading -> showProgressDialog(activity, isLoading),
                (Function1<Boolean, Unit>) completed -> navigateToMainOnDismiss(activity, completed),
                2, null
        );
    }

    public static final void initFontSettings(SuccessActivity activity) {
        activity.getBinding().setLifecycleOwner(activity);
        // finishSuccess is what the back key runs, rather than called here.
        activity.setOnBackPressedAction(() -> finishSuccess(activity));
    }

    /**
     * Returns Unit so it can serve as a Kotlin lambda body; it only delegates to the activity's
     * finishScreen.
     */
    public static final Unit finishSuccess(SuccessActivity activity) {
        activity.finishScreen();
        return Unit.INSTANCE;
    }

    public static final void showFontSizeText(SuccessActivity activity) {
        // Reads the saved size with 0 as the fallback: a stored 24 fills the string's placeholder
        // with "24", and an unset key fills it with "0".
        activity.getBinding().tv2Text.setText(
                activity.getString(StringIds.your_text_size_is_now_x, String.valueOf(PreferenceUtils.getInt2(activity, "key_current_font_size", 0))));

        AppCompatTextView btnTryItNow = activity.getBinding().titleText;
        // Starts the repeating shine effect on the binding's titleText.
        ViewExtKt.startShineLoop(btnTryItNow);
    }

    public static final void showSaleOrPaywall(SuccessActivity activity) {
        // First time means the counter equals exactly 1, so a count of 2 or more falls through to
        // the ad branch. Both preferences are read before the premium check, which returns without
        // using them.
        boolean isFirstTimeSetFont = PreferenceUtils.getInt2(activity, "key_num_set_font__", 0) == 1;

        boolean isDialogSaleShowed = PreferenceUtils.getBoolean(activity, "key_dialog_sale_showed", false);

        if (activity.isPremium()) {
            return;
        }

        // The sale offer needs all three conditions: the first font set, the sale config enabled,
        // and the sale dialog not shown before. A null enable flag counts as off, since
        // areEqual(null, TRUE) is false.
        if (isFirstTimeSetFont && Intrinsics.areEqual(activity.getDialogSaleConfig().getEnable(), Boolean.TRUE) && !isDialogSaleShowed) {
            SuccessPaywallKt.queryOfferDetails(activity);
        } else if (activity.getAnalyticsTracker().isEnabled()) {
            // loadAd is called with null only when the tracker is enabled; otherwise nothing
            // happens.
            activity.getPaywallManager().loadAd(null);
        }
    }

    public static final Unit showProgressDialog(SuccessActivity activity, boolean isLoading) {
        LoadingAdDialog loadingDialog = activity.getLoadingDialog();

        // true shows the dialog and false dismisses it; Unit is returned to satisfy the Function1
        // callback type.
        if (isLoading) loadingDialog.show();
        else loadingDialog.dismiss();
        return Unit.INSTANCE;
    }

    public static final Unit navigateToMainOnDismiss(SuccessActivity activity, boolean completed) {
        // completed is ignored, so every outcome of the gate leads back to the main screen.
        returnToMain(activity);
        return Unit.INSTANCE;
    }

    public static final void returnToMain(SuccessActivity activity) {
        Intent intent = new Intent(activity, MainActivity.class);

        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(603979776);

        activity.startActivity(intent);

        activity.finish();
    }

    /**
     * Hands the screen's clicks to it (the CTA, the Big Icons card, the toolbar's Home and Pro)
     * and its back key to finishScreen.
     */
    public static final void setupClicks(SuccessActivity activity) {
        // Binding the activity as viewModel and as the toolbar item lets the layouts' expressions
        // reach it; initFontSettings then sets the lifecycle owner and the back action.
        activity.getBinding().setViewModel(activity);
        activity.getBinding().toolbarBinding.setItem(activity);
        initFontSettings(activity);
    }

    /**
     * Home after the first font set: the sale offer, once; after it was shown, or when it is off,
     * Home goes on to the main screen.
     */
    public static final void showSaleDialog(SuccessActivity activity) {
        // Unlike showSaleOrPaywall, no first-font-set counter is checked here. Premium, a disabled
        // or null sale flag, or an already shown sale all go to showDialogThenNavigate. For
        // example, non-premium with enable TRUE and key_dialog_sale_showed false leads to the
        // offer query.
        if (!activity.isPremium() && Intrinsics.areEqual(activity.getDialogSaleConfig().getEnable(), Boolean.TRUE)
                && !PreferenceUtils.getBoolean(activity, "key_dialog_sale_showed", false)) {
            SuccessPaywallKt.queryOfferDetails(activity);
        } else {
            showDialogThenNavigate(activity);
        }
    }
}
