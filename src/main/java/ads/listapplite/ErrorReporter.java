/*
 * Receives error text and app-lite records; the two methods that take them check the argument for
 * null and do nothing further with it.
 */
package ads.listapplite;

import ads.model.AppLiteInfo;
import ads.model.ListAppLiteAd;

import kotlin.jvm.internal.Intrinsics;

/**
 * Default error reporter.
 */
public class ErrorReporter {
    public void reportError(String error) {
        Intrinsics.checkNotNullParameter(error,"error");
    }

    public void reportCrash(ListAppLiteAd throwable) {
        throw null;
    }

    public void reportAppLite(AppLiteInfo appLite) {
        Intrinsics.checkNotNullParameter(appLite,"appLite");

    }
}
