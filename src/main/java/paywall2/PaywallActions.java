/*
 * Moves a paywall fragment on from its screen. tryShowOffer opens another paywall when the
 * activity's remote config has a first plan with a suitable offer, and falls back otherwise. The
 * fallback offers the sale dialog first. If no sale dialog is shown, it asks the PaywallsActivity
 * to show an ad, with the close passed as the callback. Closing sends splash-session paywalls on
 * to MainActivity, then finishes the activity with an OK result.
 */
package paywall2;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.obrinex.bigfont.billing.ProductDetailsExKt;
import com.obrinex.bigfont.model.paywall.InAppProduct;
import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote;
import com.obrinex.bigfont.model.paywall.PaywallLocation;
import com.obrinex.bigfont.model.paywall.PaywallPlans;
import com.obrinex.bigfont.model.paywall.PaywallUI;
import com.obrinex.bigfont.model.paywall.ProductDetailsOffer;
import com.obrinex.bigfont.model.paywall.TypeOffer;
import com.obrinex.bigfont.screens.main.MainActivity;
import com.obrinex.bigfont.screens.paywalls.PaywallsActivity;

import androidx.appcompat.app.AppCompatActivity;

import paywall.PaywallNavigator;

import kotlin.Unit;

import com.android.billingclient.api.ProductDetails;

public final class PaywallActions {

    /**
     * Does nothing unless the fragment is added and hosted by a PaywallsActivity. A missing
     * config, plans, first plan, product details or offer each leads to showFallback.
     */
    public static final void tryShowOffer(BasePaywallFragment<?> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) return;
        if (!(activity instanceof PaywallsActivity) || !fragment.isAdded()) return;

        PaywallsActivity paywallActivity = (PaywallsActivity) activity;
        PaywallConfigsRemote config = paywallActivity.getRemoteConfig();

        if (config == null) {
            showFallback(fragment);
            return;
        }

        PaywallPlans plans = config.getPaywallPlans();
        if (plans == null) {
            showFallback(fragment);
            return;
        }

        InAppProduct plan = plans.getPlan0();
        if (plan == null) {
            showFallback(fragment);
            return;
        }

        String origin = plan.productOriginId();
        // Product details are looked up by the first plan's origin id, and the offer is then
        // picked from them by the plan's offer id.
        ProductDetails details = (ProductDetails) paywallActivity.getDetailsViewModel()
                .getDetailsMutableMap()
                .get(origin);

        ProductDetailsOffer offer = null;
        if (details != null) {
            offer = ProductDetailsExKt.asProductDetailsOffer(details, plan.offerId());
        }

        if (offer == null) {
            showFallback(fragment);
            return;
        }

        PaywallUI ui = config.getPaywallUI();
        boolean block = false;
        // Paywall5 needs a FREE_TRIAL_AND_OFFER offer, and Paywall6 needs a FREE_TRIAL or
        // FREE_TRIAL_AND_OFFER one; other UI types and a null UI never block. Example: Paywall6
        // with an OFFER offer is blocked and goes to showFallback.
        if (ui != null) {
            switch (ui) {
                case Paywall5:
                    block = offer.getTypeOffer() != TypeOffer.FREE_TRIAL_AND_OFFER;
                    break;
                case Paywall6:
                    block = offer.getTypeOffer() != TypeOffer.FREE_TRIAL
                            && offer.getTypeOffer() != TypeOffer.FREE_TRIAL_AND_OFFER;
                    break;
                default:
                    block = false;
                    break;
            }
        }

        if (block) {
            showFallback(fragment);
            return;
        }

        PaywallNavigator.showPaywall(
                PaywallNavigator.instance,
                paywallActivity,
                config,
                null,
                4,
                null
        );
        // The current activity is finished right after the navigator is asked to show the new
        // paywall.
        paywallActivity.finish();
    }

    public static final void showFallback(BasePaywallFragment<?> fragment) {
        // Closing offers the sale first when the config has one; its own close then closes.
        if (fragment.tryShowSaleDialog()) return;
        closeOrFallback(fragment);
    }

    /**
     * Applies the same host checks as tryShowOffer; the close itself runs as the callback given to
     * showPaywallAd.
     */
    public static final void closeOrFallback(BasePaywallFragment<?> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) return;
        if (!(activity instanceof PaywallsActivity) || !fragment.isAdded()) return;

        PaywallsActivity paywallActivity = (PaywallsActivity) activity;
        paywallActivity.showPaywallAd(() -> runClose(fragment));
    }

    public static final Unit runClose(BasePaywallFragment fragment) {
        closePaywall(fragment);
        return Unit.INSTANCE;
    }

    public static final void closePaywall(BasePaywallFragment<?> fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");

        // Reads the location from this fragment's own argument config, not from the activity's
        // remote config; a null location matches none of the splash locations.
        PaywallConfigsRemote config = fragment.getPaywallConfigs();
        PaywallLocation location = config.getPaywallLocation();

        if (location == PaywallLocation.SplashSession1
                || location == PaywallLocation.SplashSession2
                || location == PaywallLocation.SplashSessionAbove2) {
            PaywallFlow.withActivity(fragment, activity -> {
                openMain((AppCompatActivity) activity);
                return Unit.INSTANCE;
            });
        }

        // Requested for every location, after the splash branch has requested MainActivity, so the
        // paywall activity is finished in both cases.
        PaywallFlow.withActivity(fragment, activity -> {
            finishWithResult((AppCompatActivity) activity);
            return Unit.INSTANCE;
        });
    }

    public static final Unit openMain(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "$this$activity");
        activity.startActivity(new Intent(activity, MainActivity.class));
        return Unit.INSTANCE;
    }

    public static final Unit finishWithResult(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "$this$activity");
        // The navigator event is emitted before the result is set; -1 is Activity.RESULT_OK.
        PaywallNavigator.instance.emitPaywallEvent();
        activity.setResult(-1);
        activity.finish();
        return Unit.INSTANCE;
    }
}
