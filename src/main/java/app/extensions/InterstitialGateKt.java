/*
 * Wraps AdLoader.showAfterLoad so that a screen can show an interstitial and then continue. The
 * loading flag goes straight through to showAfterLoad. The result callback can first ask the same
 * holder to load another ad, and then passes the shown flag on.
 */
package app.extensions;

import androidx.appcompat.app.AppCompatActivity;

import adloader.AdLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The interstitial before a screen's next step: none for a premium user, else the loading dialog
 * (setLoading) while the ad loads, then the ad, then onComplete with whether it was shown.
 */
public final class InterstitialGateKt {
    private InterstitialGateKt() {
    }

    /**
     * With preloadNext the next ad is loaded once this one is done.
     */
    public static void showPremiumGatedAd(AdLoader holder, AppCompatActivity activity, boolean preloadNext,
                                          Function1<? super Boolean, Unit> setLoading, Function1<? super Boolean, Unit> onComplete) {
        holder.showAfterLoad(activity, setLoading, shown -> {
            // The preload is requested before onComplete runs, with null as loadAd's only
            // argument.
            if (preloadNext) holder.loadAd(null);
            return onComplete.invoke(shown);
        });
    }

    /**
     * The default-argument form of showPremiumGatedAd that the screens call: bit 1 of the mask
     * leaves preloadNext at its default, false.
     */
    public static void showPremiumGatedAd$default(AdLoader holder, AppCompatActivity activity, boolean preloadNext,
                                                  Function1<? super Boolean, Unit> setLoading, Function1<? super Boolean, Unit> onComplete,
                                                  int mask, Object marker) {
        // Only the mask bit of value 2 is read. With mask 2 and preloadNext true, false is passed
        // on; with mask 0, preloadNext passes through unchanged.
        showPremiumGatedAd(holder, activity, (mask & 2) == 0 && preloadNext, setLoading, onComplete);
    }
}
