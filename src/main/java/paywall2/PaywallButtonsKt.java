/*
 * Wires the paywall's click targets to handlers and carries out what each tap does: close, buy,
 * choose one of three plans, or retry loading. bindPaywallButtons looks up each view by id in the
 * binding's root and attaches a safe click listener only to views that are present, so a layout
 * can omit any of them. Every handler logs its analytics event first. It then acts on the
 * fragment's shared state, such as the current index, the offer cache and the selected or default
 * offer.
 */
package paywall2;

import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import com.obrinex.bigfont.billing.BillingManagerExKt;
import com.obrinex.bigfont.model.paywall.ProductDetailsOffer;

import app.res.StringIds;
import app.res.ViewIds;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

import utils.ViewExtKt;

public final class PaywallButtonsKt {

    /**
     * Must run after the binding exists, since it reads getBinding().getRoot(); views missing from
     * the layout are skipped without error.
     */
    public static final Unit bindPaywallButtons(BasePaywallFragment<?> basePaywall2Fragment) {
        Intrinsics.checkNotNullParameter(basePaywall2Fragment, "<this>");
        View view = basePaywall2Fragment.getBinding().getRoot();
        View closeButton = view.findViewById(ViewIds.btClose);
        if (closeButton != null) {
            ViewExtKt.setOnSafeClickListener(closeButton, (View clicked) -> PaywallButtonsKt.onCloseClicked(basePaywall2Fragment, clicked));
        }
        View buyNowButton = view.findViewById(ViewIds.btBuyNow);
        if (buyNowButton != null) {
            ViewExtKt.setOnSafeClickListener(buyNowButton, (View clicked) -> PaywallButtonsKt.onBuyNowClicked(basePaywall2Fragment, clicked));
        }
        View plan0Layout = view.findViewById(ViewIds.layoutPlan0);
        if (plan0Layout != null) {
            ViewExtKt.setOnSafeClickListener(plan0Layout, (View clicked) -> PaywallButtonsKt.onPlan0Clicked(basePaywall2Fragment, clicked));
        }
        View plan1Layout = view.findViewById(ViewIds.layoutPlan1);
        if (plan1Layout != null) {
            ViewExtKt.setOnSafeClickListener(plan1Layout, (View clicked) -> PaywallButtonsKt.onPlan1Clicked(basePaywall2Fragment, clicked));
        }
        View plan2Layout = view.findViewById(ViewIds.layoutPlan2);
        if (plan2Layout != null) {
            ViewExtKt.setOnSafeClickListener(plan2Layout, (View clicked) -> PaywallButtonsKt.onPlan2Clicked(basePaywall2Fragment, clicked));
        }
        View tryAgainButton = view.findViewById(ViewIds.btTryAgain);
        if (tryAgainButton != null) {
            ViewExtKt.setOnSafeClickListener(tryAgainButton, (View it) -> PaywallButtonsKt.onTryAgainClicked(basePaywall2Fragment, it));
            return Unit.INSTANCE;
        }
        return null;
    }

    /**
     * Logs the close tap, then calls tryShowOffer; this method itself dismisses nothing.
     */
    public static final Unit onCloseClicked(BasePaywallFragment<?> $this_bindPaywallButtons, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        paywall2.PaywallAnalyticsKt.trackCloseClicked($this_bindPaywallButtons);
        PaywallActions.tryShowOffer($this_bindPaywallButtons);
        return Unit.INSTANCE;
    }

    public static final Unit onBuyNowClicked(BasePaywallFragment<?> $this_bindPaywallButtons, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        paywall2.PaywallAnalyticsKt.trackBuyClicked($this_bindPaywallButtons);
        // startPurchase runs with the AppCompatActivity that withActivity passes to the lambda,
        // and the billing call needs that activity.
        PaywallFlow.withActivity($this_bindPaywallButtons, (AppCompatActivity $this$activity) -> PaywallButtonsKt.startPurchase($this_bindPaywallButtons, $this$activity));
        return Unit.INSTANCE;
    }

    /**
     * A default offer takes priority over the selected plan's offer; getSelectedOffer is used only
     * when the default is null.
     */
    public static final Unit startPurchase(BasePaywallFragment<?> $this_bindPaywallButtons, AppCompatActivity $this$activity) {
        Intrinsics.checkNotNullParameter($this$activity, "$this$activity");
        ProductDetailsOffer productDetailsOffer;
        if ($this_bindPaywallButtons.getDefaultOffer() == null) {
            productDetailsOffer = $this_bindPaywallButtons.getSelectedOffer();
        } else {
            productDetailsOffer = $this_bindPaywallButtons.getDefaultOffer();
        }
        ProductDetailsOffer offer = productDetailsOffer;
        // With an offer, the product details, offer token and state handler go to the billing
        // manager's buy. With neither offer set, the user only sees a short error toast and no
        // purchase starts.
        if (offer != null) {
            BillingManagerExKt.buy($this_bindPaywallButtons.getBillingManager(), $this$activity, offer.getProductDetails(), offer.getOfferToken(), $this_bindPaywallButtons.getStateHandler());
            return Unit.INSTANCE;
        } else {
            String string = $this$activity.getString(StringIds.an_error_occurred);
            Toast.makeText($this$activity, string, 0).show();
            return Unit.INSTANCE;
        }
    }

    public static final Unit onPlan0Clicked(BasePaywallFragment<?> $this_bindPaywallButtons, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The index is set before trackPlanClicked because that event's name reads the current
        // index.
        $this_bindPaywallButtons.setCurrentIndex(0);
        paywall2.PaywallAnalyticsKt.trackPlanClicked($this_bindPaywallButtons);
        // Plan taps map to offer cache entries 0, 1 and 2 by position. Each entry is cast to
        // ProductDetailsOffer and passed to setOffer.
        PaywallFlow.setOffer($this_bindPaywallButtons, (ProductDetailsOffer) $this_bindPaywallButtons.getOfferCache().get(0));
        $this_bindPaywallButtons.onBeforeHide();
        return Unit.INSTANCE;
    }

    public static final Unit onPlan1Clicked(BasePaywallFragment<?> $this_bindPaywallButtons, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        $this_bindPaywallButtons.setCurrentIndex(1);
        paywall2.PaywallAnalyticsKt.trackPlanClicked($this_bindPaywallButtons);
        PaywallFlow.setOffer($this_bindPaywallButtons, (ProductDetailsOffer) $this_bindPaywallButtons.getOfferCache().get(1));
        $this_bindPaywallButtons.onDismissed();
        return Unit.INSTANCE;
    }

    public static final Unit onPlan2Clicked(BasePaywallFragment<?> $this_bindPaywallButtons, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        $this_bindPaywallButtons.setCurrentIndex(2);
        paywall2.PaywallAnalyticsKt.trackPlanClicked($this_bindPaywallButtons);
        PaywallFlow.setOffer($this_bindPaywallButtons, (ProductDetailsOffer) $this_bindPaywallButtons.getOfferCache().get(2));
        $this_bindPaywallButtons.onCleared();
        return Unit.INSTANCE;
    }

    public static final Unit onTryAgainClicked(BasePaywallFragment<?> $this_bindPaywallButtons, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        paywall2.PaywallAnalyticsKt.trackRetryClicked($this_bindPaywallButtons);
        // The loading view is shown before queryPurchases starts, and onAfterShow is called last.
        PaywallFlow.showLoadingView($this_bindPaywallButtons);
        PaywallFlow.queryPurchases($this_bindPaywallButtons);
        $this_bindPaywallButtons.onAfterShow();
        return Unit.INSTANCE;
    }
}
