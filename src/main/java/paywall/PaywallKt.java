/*
 * Helpers for paywall screens. selectPaywall maps a PaywallUI value to one of the seven services a
 * BasePaywallFragment2 offers. parsePaywallConfigs reads back the config list that
 * PaywallNavigator.createIntent stored in an intent as JSON under the "paywall_configs" key.
 */
package paywall;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote;
import com.obrinex.bigfont.model.paywall.PaywallUI;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import kotlin.collections.CollectionsKt;

import paywall2.BasePaywallFragment;
import paywall2.BasePaywallFragment2;

import app.util.ErrorLogger;

import java.lang.reflect.Type;
import java.util.List;

public final class PaywallKt {

    public static final BasePaywallFragment<?> selectPaywall(final BasePaywallFragment2<?> basePaywallFragment2, final PaywallUI paywallUI) {
        Intrinsics.checkNotNullParameter(basePaywallFragment2, "<this>");
        Intrinsics.checkNotNullParameter(paywallUI, "paywallUI");
        switch (paywallUI) {
            case Paywall1:
                return basePaywallFragment2.getService1();

            case Paywall2:
                return basePaywallFragment2.getService2();

            case Paywall3:
                return basePaywallFragment2.getService3();

            case Paywall4:
                return basePaywallFragment2.getService4();

            case Paywall5:
                return basePaywallFragment2.getService5();

            case Paywall6:
                return basePaywallFragment2.getService6();

            case Paywall7:
                return basePaywallFragment2.getService7();

        }
        // Any PaywallUI constant not matched above gets the first service, the same one Paywall1
        // maps to.
        return basePaywallFragment2.getService1();
    }


    public static final List<PaywallConfigsRemote> parsePaywallConfigs(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "<this>");

        // Nhận chuỗi JSON và chuyển đổi lại thành danh sách `PaywallConfigsRemote`
        String jsonString = intent.getStringExtra("paywall_configs");
        // A missing extra becomes an empty string; Gson returns null for empty input, so the empty
        // list below is kept.
        if (jsonString == null) {
            jsonString = "";
        }


        // Chuyển đổi JSON về lại danh sách `PaywallConfigsRemote` bằng Gson
        List<PaywallConfigsRemote> paywallConfigsList = CollectionsKt.emptyList();
        try {
            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // drop, so Gson builds PaywallConfigsRemote objects rather than plain maps.
            final Type type = new TypeToken<List<? extends PaywallConfigsRemote>>() {
            }.getType();
            final Gson gson = new Gson();
            final Object data = gson.fromJson(jsonString, type);
            if (data != null) {
                paywallConfigsList = (List<PaywallConfigsRemote>) data;
            }
        } catch (Exception e) {
            // Malformed JSON is logged and swallowed; the caller then gets the empty list rather
            // than an exception.
            ErrorLogger.instance.logError(e);
        }
        return paywallConfigsList;
    }
}
