/*
 * Singleton that opens paywall screens. The three show methods build or tag a list of
 * PaywallConfigsRemote, and each one hands it to launchPaywall. launchPaywall picks the popup or
 * full-screen activity from the first config's PaywallUI and serializes the whole list into the
 * intent through createIntent. It then registers the caller's action on the static paywallEvents
 * flow, tied to the launching activity. emitPaywallEvent publishes a Unit into that same flow, so
 * the paywall screen and the caller talk only through it. The static overloads that take an int
 * mask pass null for the action when its bit is set.
 */
package paywall;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote;
import com.obrinex.bigfont.model.paywall.PaywallLocation;
import com.obrinex.bigfont.model.paywall.PaywallUI;
import com.obrinex.bigfont.screens.paywalls.PaywallsActivity;
import com.obrinex.bigfont.screens.paywalls.PaywallsPopupActivity;

import json.JsonUtils;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import common.EventFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PaywallNavigator {

    /**
     * The only instance; the constructor is private.
     */
    public static final PaywallNavigator instance = new PaywallNavigator();

    /**
     * Shared by every launch: launchPaywall subscribes to it and emitPaywallEvent publishes to it.
     */
    public static final EventFlow<Unit> paywallEvents = new EventFlow<>();

    private PaywallNavigator() {
    }

    public final Intent createIntent(Context context, Class<?> activityClass, List<PaywallConfigsRemote> paywallConfigsList) {

        // Tạo Intent và đính kèm danh sách `paywallConfigsList` dưới dạng chuỗi JSON
        final Intent intent = new Intent(context, activityClass);
        // The key must match the one parsePaywallConfigs reads; the list travels as JSON text so
        // the receiving activity can rebuild it.
        intent.putExtra("paywall_configs", JsonUtils.toJson(paywallConfigsList));

        return intent;
    }

    /**
     * The action is not null-checked, so a null action is passed on to paywallEvents.observe.
     */
    public final void showPaywall(AppCompatActivity activity, PaywallConfigsRemote paywallConfigsRemote, Function1<? super Unit, Unit> a) {

        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(paywallConfigsRemote, "paywallConfigsRemote");

        // Wraps the single config in a one-element list; unlike the other show methods, its
        // location is left unchanged.
        List<PaywallConfigsRemote> paywallConfigsList = CollectionsKt.listOf(paywallConfigsRemote);
        launchPaywall(activity, paywallConfigsList, a);
    }

    public final void showPaywallForLocation(AppCompatActivity activity, PaywallLocation paywallLocation, PaywallConfigsRemote paywallConfigsRemote, Function1<? super Unit, Unit> a) {

        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(paywallLocation, "paywallLocation");

        // A null config is allowed here: nothing is tagged, and listOfNotNull yields an empty
        // list, so launchPaywall falls back to the full-screen activity with no configs.
        if (paywallConfigsRemote != null) {
            paywallConfigsRemote.setPaywallLocation(paywallLocation);
        }

        List<PaywallConfigsRemote> paywallConfigsList = CollectionsKt.listOfNotNull(paywallConfigsRemote);
        launchPaywall(activity, paywallConfigsList, a);
    }

    public final void showPaywalls(AppCompatActivity activity, PaywallLocation paywallLocation, List<PaywallConfigsRemote> configs, Function1<? super Unit, Unit> a) {

        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(paywallLocation, "paywallLocation");
        Intrinsics.checkNotNullParameter(configs, "configs");

        Collection<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(configs, 10));
        // Every config is tagged in place with the same location, so the caller's own objects
        // change before the same list goes to launchPaywall.
        for (PaywallConfigsRemote config : configs) {
            config.setPaywallLocation(paywallLocation);
            results.add(Unit.INSTANCE);
        }

        launchPaywall(activity, configs, a);
    }

    /**
     * Runs, once, each action that launchPaywall registered and that has not run yet.
     */
    public final void emitPaywallEvent() {
        paywallEvents.emit(Unit.INSTANCE);
    }

    public final void launchPaywall(final AppCompatActivity activity, final List<PaywallConfigsRemote> paywallConfigsList, final Function1<? super Unit, Unit> action) {
        // Only the first config decides which activity opens; an empty list gives null here and so
        // leads to PaywallsActivity.
        PaywallConfigsRemote paywallConfigs = CollectionsKt.firstOrNull(paywallConfigsList);
        PaywallUI paywallUI = null;
        if (paywallConfigs != null) {
            paywallUI = paywallConfigs.getPaywallUI();

        }
        // Paywall7 is shown as a popup, all other layouts as a full screen
        final Class<?> aClass = (paywallUI == PaywallUI.Paywall7) ? PaywallsPopupActivity.class : PaywallsActivity.class;
        // The paywall is requested first, and only then is the action registered on paywallEvents
        // for this activity.
        activity.startActivity(createIntent(activity, aClass, paywallConfigsList));
        // The action is bound to this activity's lifecycle and runs once, when this paywall closes.
        paywallEvents.observe(activity, action);
    }

    public static void showPaywall(final PaywallNavigator paywallNavigator, final AppCompatActivity activity, final PaywallConfigsRemote paywallConfigsRemote, Function1 action, final int n, final Object o) {
        // The action is the third argument, so bit 0x4 marks it omitted: n = 4 passes null, while
        // n = 0 keeps the given action.
        if ((n & 0x4) != 0x0) {
            action = null;
        }
        paywallNavigator.showPaywall(activity, paywallConfigsRemote, (Function1<? super Unit, Unit>) action);
    }

    public static void showPaywallForLocation(final PaywallNavigator paywallNavigator, final AppCompatActivity activity, final PaywallLocation paywallLocation, final PaywallConfigsRemote paywallConfigsRemote, Function1 action, final int n, final Object o) {
        // Here the action is the fourth argument, so bit 0x8 marks it omitted: n = 8 passes null,
        // while n = 0 keeps it.
        if ((n & 0x8) != 0x0) {
            action = null;
        }
        paywallNavigator.showPaywallForLocation(activity, paywallLocation, paywallConfigsRemote, (Function1<? super Unit, Unit>) action);
    }

    public static void showPaywalls(final PaywallNavigator paywallNavigator, final AppCompatActivity activity, final PaywallLocation paywallLocation, final List list, Function1 action, final int n, final Object o) {
        // As above, the action is fourth, so bit 0x8 replaces it with null.
        if ((n & 0x8) != 0x0) {
            action = null;
        }
        paywallNavigator.showPaywalls(activity, paywallLocation, list, (Function1<? super Unit, Unit>) action);
    }
}
