/*
 * Loads, holds and shows one app-open ad through the Google Mobile Ads SDK, keeping its state in
 * the loading, loaded and show-pending flags inherited from AdLoader. loadAd starts fetchAd only
 * when no ad is held and no load is running. The SDK's load callback lands in onAdFetched, which
 * stores the ad and reports onAdLoaded, or reports onAdError. showAd passes the held ad to
 * showAdInternal, whose full-screen callback marks the session active; on dismissal or show
 * failure it clears the ad so a later loadAd can fetch a new one. Results reach callers through
 * the per-call callbacks and through the AdListener returned by getAdView.
 */
package ads.appopen2;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdListener;
import ads.AdSession;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.extensions.StatusBarUtils;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.base.AdLoader;

import app.util.ErrorLogger;

public final class AppOpenAdManager extends AdLoader {
    /**
     * The loaded ad. Non-null means an ad is ready: hasAdUnit reports exactly this, and loadAd
     * refuses to start a new load while it is set.
     */
    public AppOpenAd appOpenAd;

    public AppOpenAdManager(Context context) {
        super(context);
    }

    /**
     * Detaches both SDK listeners before dropping the ad, so a discarded ad cannot call back into
     * this manager. It then resets every state flag, after which the manager accepts a new loadAd.
     */
    public final void clearAd() {

        if (appOpenAd != null) {
            appOpenAd.setOnPaidEventListener(null);
        }

        AppOpenAd appAd = this.appOpenAd;
        if (appAd != null) {
            appAd.setFullScreenContentCallback(null);
        }
        this.appOpenAd = null;
        setShowPending(false);
        setLoading(false);
        setLoaded(false);
    }

    public final void showAdInternal(final AppCompatActivity activity, final Function1<? super Boolean, Unit> callback) {

        AppOpenAd ad = this.appOpenAd;
        if (ad != null) {
            // The callback is installed before show() so that the SDK reports the outcome of this
            // show through it.
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    AdSession.INSTANCE.markActive();
                    clearAd();
                    if (callback != null) callback.invoke(true);
                    AdListener adListener = getAdView();
                    if (adListener != null) {
                        adListener.onAdDismissed(true);
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    clearAd();
                    if (callback != null) callback.invoke(false);
                    AdListener adListener = getAdView();
                    if (adListener != null) {
                        adListener.onAdDismissed(false);
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    AdSession.INSTANCE.markActive();
                    // Marks a show in progress. showAd ignores further requests until dismissal or
                    // failure runs clearAd, which resets this flag.
                    setShowPending(true);
                    AdListener adListener = getAdView();
                    if (adListener != null) {
                        adListener.onAdShown();
                    }
                }
            });
        }

        if (appOpenAd != null) {
            appOpenAd.show(activity);
        }
    }

    @Override
    public boolean isInitialized() {
        return AdSession.INSTANCE.isInitialized();
    }

    @Override
    public boolean hasAdUnit() {
        return appOpenAd != null;
    }

    @Override
    public void loadAd(Function0<Unit> callback) {
        // Example: while a load is running, a second loadAd returns here without starting another
        // request. State is cleared only once this guard is passed.
        if (hasAdUnit() || isLoadingActive()) return;
        clearAd();
        setLoading(true);
        // The callback given here is passed through unchanged to onAdFetched.
        fetchAd(getContext(), getAdUnitId(), callback);
    }

    @Override
    public void showAd(
            final WeakReference<AppCompatActivity> reference,
            final Function1<? super Boolean, Unit> callback) {
        final AppCompatActivity activity = reference.get();
        if (activity == null) return;
        // An ad is already on screen, so the request is dropped without invoking the callback or
        // the listener.
        if (hasShowPending()) {
            return;
        }
        if (canShow()) {
            showAdInternal(activity, callback);
        } else {
            if (callback != null) {
                callback.invoke(false);
            }
            AdListener adListener = getAdView();
            if (adListener != null) {
                adListener.onAdDismissed(false);
            }
        }
    }

    public final void fetchAd(
            final Context context,
            final String adUnitId,
            final Function0<Unit> callback) {
        final AdRequest adRequest = new AdRequest.Builder().build();
        AppOpenAd.load(context,
                adUnitId,
                adRequest,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        ErrorLogger.Companion.log("onAdLoaded: " + getAdUnitId());
                        // Immersive mode follows the status bar state when the ad loads, not when
                        // it is shown.
                        ad.setImmersiveMode(StatusBarUtils.isImmersiveMode());
                        onAdFetched(ad, "", callback);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError p0) {
                        ErrorLogger.Companion.log("onAdFailedToLoad: " + getAdUnitId());
                        onAdFetched(null, p0.getMessage(), callback);
                    }
                });
    }

    public final void onAdFetched(AppOpenAd ad,
                             String error,
                             final Function0<Unit> callback) {
        // Loading ends on both outcomes, and loaded mirrors whether an ad arrived. On success the
        // ad is stored and only the listener is notified. On failure the callback runs first, then
        // the listener receives the SDK's error message.
        setLoading(false);
        setLoaded(ad != null);
        if (ad != null) {
            this.appOpenAd = ad;
            AdListener listener = getAdView();
            if (listener != null) {
                listener.onAdLoaded();
            }
        } else {
            if (callback != null) callback.invoke();
            AdListener listener = getAdView();
            if (listener != null) {
                listener.onAdError(error);
            }
        }
    }
}
