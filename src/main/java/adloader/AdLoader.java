/*
 * Keeps at most one interstitial for the base class's ad unit and runs its load-and-show cycle.
 * loadAd sends one request at a time and queues callers' callbacks until onLoadEnded records the
 * outcome, tells the AdListener and runs them. showAd shows the held ad and onShowEnded drops it,
 * so every show needs a new load. showAfterLoad joins both for screens; the interstitialAd field
 * and the base class's loading, loaded and show-pending flags are the state they share.
 */
package adloader;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import ads.AdListener;
import ads.AdSession;
import consent.ConsentManager;
import app.util.ErrorLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import util.PreferenceUtils;

/**
 * Holds at most one interstitial ad for one ad unit: loads it, shows it once, and tells the caller
 * whether it was shown. The screens reach it through BigApplication.
 */
public final class AdLoader extends app.ui.base.AdLoader {
    /**
     * Null while no ad is held; a successful load sets it and the end of any show, dismissed or
     * failed, clears it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Callbacks of every loadAd call made while the one request runs.
     */
    private final List<Function0<Unit>> loadCallbacks = new ArrayList<>();

    public AdLoader(Context context) {
        super(context);
    }

    @Override
    public boolean hasAdUnit() {
        return interstitialAd != null;
    }

    @Override
    public boolean isInitialized() {
        return AdSession.INSTANCE.isInitialized();
    }

    /**
     * Loads an ad unless one is held; the callback runs once the load has ended either way (at once
     * when an ad is already held), and isLoaded then tells the outcome. No ad is requested before
     * the user's consent allows it.
     */
    @Override
    public void loadAd(@Nullable Function0<Unit> onLoaded) {
        // With an ad held or consent refusing ads, the callback runs at once and no flag changes.
        if (hasAdUnit() || !consent().canRequestAds()) {
            if (onLoaded != null) onLoaded.invoke();
            return;
        }
        // Queued before the in-flight check, so a caller arriving mid-request is still called back
        // when that request ends.
        if (onLoaded != null) loadCallbacks.add(onLoaded);
        if (isLoadingActive()) return;
        // Set before the request, so calls arriving before its result join the queue instead of
        // loading again.
        setLoading(true);
        InterstitialAd.load(getContext(), getAdUnitId(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                onLoadEnded(null);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                ErrorLogger.Companion.log("onAdFailedToLoad: " + getAdUnitId() + " " + loadAdError.getMessage());
                onLoadEnded(loadAdError.getMessage());
            }
        });
    }

    /**
     * Resolves the single ConsentManager from Koin's root scope on each call.
     */
    private static ConsentManager consent() {
        return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(ConsentManager.class), null, null);
    }

    private void onLoadEnded(@Nullable String error) {
        // Flags change before any callback runs: a callback sees this outcome, and one that calls
        // loadAd after a failure can start a fresh request.
        setLoading(false);
        setLoaded(error == null);
        AdListener listener = getAdView();
        if (listener != null) {
            if (error == null) listener.onAdLoaded();
            else listener.onAdError(error);
        }
        // Copied and cleared first, so a callback calling loadAd queues for the next request
        // instead of altering the list being iterated.
        List<Function0<Unit>> callbacks = new ArrayList<>(loadCallbacks);
        loadCallbacks.clear();
        for (Function0<Unit> callback : callbacks) callback.invoke();
    }

    /**
     * Shows the held ad; the callback gets true once it is dismissed, false when there is none to
     * show or it failed to show. The ad is dropped either way, so each ad shows once.
     */
    @Override
    public void showAd(WeakReference<AppCompatActivity> activityRef, final Function1<? super Boolean, Unit> onDismissed) {
        AppCompatActivity activity = activityRef.get();
        InterstitialAd ad = interstitialAd;
        // A cleared or finishing activity, no ad, or a false canShow reports false at once and
        // keeps any held ad.
        if (activity == null || activity.isFinishing() || ad == null || !canShow()) {
            if (onDismissed != null) onDismissed.invoke(false);
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                AdSession.INSTANCE.markActive();
                setShowPending(true);
                AdListener listener = getAdView();
                if (listener != null) listener.onAdShown();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                AdSession.INSTANCE.markActive();
                onShowEnded(true, onDismissed);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                ErrorLogger.Companion.log("onAdFailedToShow: " + getAdUnitId() + " " + adError.getMessage());
                onShowEnded(false, onDismissed);
            }
        });
        ad.show(activity);
    }

    private void onShowEnded(boolean shown, @Nullable Function1<? super Boolean, Unit> onDismissed) {
        // The callback is detached and the field nulled, so this ad cannot be shown or reported
        // twice.
        interstitialAd.setFullScreenContentCallback(null);
        interstitialAd = null;
        setShowPending(false);
        setLoaded(false);
        if (onDismissed != null) onDismissed.invoke(shown);
        AdListener listener = getAdView();
        if (listener != null) listener.onAdDismissed(shown);
    }

    /**
     * The screens' way to show an interstitial: none for a premium user; otherwise the held ad, or
     * one loaded now while setLoading(true) shows the loading dialog. onComplete gets whether an ad
     * was shown, and the screen's flow goes on from there.
     */
    public void showAfterLoad(final AppCompatActivity activity, final Function1<? super Boolean, Unit> setLoading,
                              final Function1<? super Boolean, Unit> onComplete) {
        // Read from the is_user_premium preference, false when unset.
        if (PreferenceUtils.getBoolean(getContext(), "is_user_premium", false)) {
            onComplete.invoke(false);
            return;
        }
        if (hasAdUnit()) {
            showAd(new WeakReference<>(activity), onComplete);
            return;
        }
        // Example, no ad held and the load fails: the dialog turns on, onAdFailedToLoad ends the
        // load, this callback turns the dialog off, and showAd finds no ad and passes false to
        // onComplete. Refused consent does the same at once.
        setLoading.invoke(true);
        loadAd(() -> {
            setLoading.invoke(false);
            showAd(new WeakReference<>(activity), onComplete);
            return Unit.INSTANCE;
        });
    }
}
