/*
 * Sends analytics events for a paywall screen's user actions and for completed purchases through
 * the shared Analytics instance. The track functions build each event name by putting the screen's
 * PaywallUI value in front of a fixed suffix, so one suffix yields a separate event per paywall
 * design. logPurchaseEvent instead fans one purchase out to several event names. All of them share
 * one Bundle that carries the product id and, when set, the location and UI names.
 */
package paywall2;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.obrinex.bigfont.model.paywall.PaywallDialogUI;
import com.obrinex.bigfont.model.paywall.PaywallLocation;
import com.obrinex.bigfont.model.paywall.PaywallUI;

import kotlin.text.StringsKt;

import analytics.Analytics;

public final class PaywallAnalyticsKt {

    /**
     * The receiver must be non-null. With a PaywallUI value of, say, "P", this logs
     * "PScr_Buy_Clicked".
     */
    public static final void trackBuyClicked(BasePaywallFragment<?> basePaywall2Fragment) {
        Intrinsics.checkNotNullParameter(basePaywall2Fragment, "<this>");
        Analytics.INSTANCE.logEvent(basePaywall2Fragment.getPaywallUi().getValue()+"Scr_Buy_Clicked");
    }

    public static final void trackCloseClicked(BasePaywallFragment<?> basePaywall2Fragment) {
        Intrinsics.checkNotNullParameter(basePaywall2Fragment, "<this>");
        Analytics.INSTANCE.logEvent(basePaywall2Fragment.getPaywallUi().getValue()+"Scr_x_Clicked");
    }

    /**
     * The event name is the UI value plus "_Error" (for example "P_Error"). The message goes in an
     * "error" parameter, and a null message is sent as an empty string so that the parameter is
     * always present.
     */
    public static final void trackPurchaseError(BasePaywallFragment<?> basePaywall2Fragment, Exception exception) {
        Intrinsics.checkNotNullParameter(basePaywall2Fragment, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Analytics analytics = Analytics.INSTANCE;
        String eventName = basePaywall2Fragment.getPaywallUi().getValue()+
                "_Error";
        String message = exception.getMessage();
        analytics.logEventWithParam(eventName, "error", message == null ? "" : message);
    }

    public static final void trackPlanClicked(BasePaywallFragment<?> basePaywall2Fragment) {
        Intrinsics.checkNotNullParameter(basePaywall2Fragment, "<this>");
        // The current plan index is embedded in the name, so index 1 on UI "P" gives
        // "PScr_Plan1_Clicked"; the index must be set before this is called.
        Analytics.INSTANCE.logEvent(basePaywall2Fragment.getPaywallUi().getValue()+"Scr_Plan" +
                basePaywall2Fragment.getCurrentIndex() +
                "_Clicked");
    }

    public static final void trackScreenShown(BasePaywallFragment<?> basePaywall2Fragment) {
        Intrinsics.checkNotNullParameter(basePaywall2Fragment, "<this>");
        Analytics.INSTANCE.logEvent(basePaywall2Fragment.getPaywallUi().getValue()+"Scr_Show");
    }

    public static final void trackRetryClicked(BasePaywallFragment<?> basePaywall2Fragment) {
        Intrinsics.checkNotNullParameter(basePaywall2Fragment, "<this>");
        Analytics.INSTANCE.logEvent(basePaywall2Fragment.getPaywallUi().getValue()+"Scr_Retry_Clicked");
    }

    /**
     * eventName, productId and paywallLocation must be non-null; ui and uiDialog may be null.
     */
    public static final void logPurchaseEvent(String eventName, String productId, PaywallLocation paywallLocation,
                                        PaywallUI ui, PaywallDialogUI uiDialog) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(paywallLocation, "paywallLocation");
        Bundle bundle = new Bundle();
        bundle.putString("ProductID", productId);
        // An empty eventName skips this first event. This call happens before the location and UI
        // fields are put into the bundle.
        if (eventName.length() > 0) {
            Analytics.INSTANCE.logEventWithBundle(eventName, bundle);
        }
        // None values keep their key out of the bundle, so only real values are attached.
        if (paywallLocation != PaywallLocation.None) {
            bundle.putString("PurchaseLocation", paywallLocation.getSingle());
        }
        if (ui != null && ui != PaywallUI.None) {
            bundle.putString("PurchaseUI", ui.getValue());
        }
        if (uiDialog != null && uiDialog != PaywallDialogUI.None) {
            bundle.putString("paywallDialogUI", uiDialog.getValue());
        }
        // Every dot in the product id becomes an underscore, so "a.b.c" is logged as "IAP_a_b_c".
        String iapEventName = "IAP_" + StringsKt.replace(productId, ".", "_", false);
        Analytics analytics = Analytics.INSTANCE;
        analytics.logEventWithBundle(iapEventName, bundle);
        // The location name is logged as an event of its own, even when it is None.
        analytics.logEventWithBundle(paywallLocation.getSingle(), bundle);
        if (ui != null) {
            analytics.logEventWithBundle(ui.getValue(), bundle);
        }
        if (uiDialog != null) {
            analytics.logEventWithBundle(uiDialog.getValue(), bundle);
        }
        // A fixed event ends each call, so every purchase produces it whatever the location or UI.
        analytics.logEventWithBundle("Eco_InApp_Purchase",  bundle);
    }

    public static void logPurchaseEvent$default(String eventName, String productId,
                                                               PaywallLocation paywallLocation,
                                                               PaywallUI ui,
                                                               PaywallDialogUI uiDialog,
                                                               int i, Object obj) {
        // Bit 8 resets ui to null and bit 16 resets uiDialog to null before delegating. A mask of
        // 24 sends both as null, and other bits change nothing.
        if ((i & 8) != 0) {
            ui = null;
        }
        if ((i & 16) != 0) {
            uiDialog = null;
        }
        logPurchaseEvent(eventName, productId, paywallLocation, ui, uiDialog);
    }
}
