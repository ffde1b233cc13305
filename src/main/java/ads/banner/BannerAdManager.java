/*
 * Shows one Google Mobile Ads banner at a time in a caller's container, as an anchored adaptive,
 * collapsible or inline adaptive banner, and reloads it on a timer. Show calls store weak
 * references to the activity and container plus the banner type, then start a load only if none is
 * in flight. Each load clears the container, destroys the previous AdView and attaches a fresh
 * listener. That listener clears the loading flag and schedules the next refresh on success or
 * failure. reset stops the cycle and drops all state.
 */
package ads.banner;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;

import androidx.appcompat.app.AppCompatActivity;

import adcallback.BannerCallback;

import kotlin.jvm.internal.Intrinsics;

import com.obrinex.bigfont.model.ads.BannerAdType;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.util.ErrorLogger;

public final class BannerAdManager {
    public AdListener adListener;
    public AdRequest adRequest;
    public AdView adView;
    /**
     * Weak so the manager does not keep the activity reachable; once it is gone, a refresh finds
     * null and neither reloads nor reschedules.
     */
    public WeakReference<AppCompatActivity> activityRef;
    public final Lazy appContextLazy;
    public BannerAdType adType;
    /**
     * scheduleRefresh schedules nothing while this is null or its container has been cleared.
     */
    public WeakReference<ViewGroup> containerRef;
    /**
     * Set true by a failed load, and false by a successful one or by destroyAdView.
     */
    public boolean loadFailed;
    /**
     * Delay between reloads in seconds; zero or less means no refresh and no retry after a failure
     * is scheduled.
     */
    public int refreshSeconds;
    /**
     * The single pending refresh Runnable, kept so cancelRefresh can remove it from mainHandler.
     */
    public Runnable refreshTask;
    /**
     * Bound to the main looper, so refresh tasks run on the UI thread, where the container and
     * AdView may be touched.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public String adUnitId = "";
    /**
     * True from a show call until the listener reports load success or failure; while true,
     * further show calls only update the references and the type.
     */
    public boolean loading;
    public final Application application;

    public BannerAdManager(Application application2) {
        Intrinsics.checkNotNullParameter(application2, "application");
        this.application = application2;
        // An Activity as application context is rejected with IllegalArgumentException; otherwise
        // the context is fetched lazily on the first getAppContext call.
        if (!(application2.getApplicationContext() instanceof Activity)) {
            this.appContextLazy = LazyKt.lazy(() -> appContextLazy_delegate$lambda$0(this));
            return;
        }
        throw new IllegalArgumentException("Context must be application context");
    }

    public static final Context appContextLazy_delegate$lambda$0(BannerAdManager bannerAdManager) {
        return bannerAdManager.application.getApplicationContext();
    }

    public final void cancelRefresh() {
        // With nothing pending, this only clears refreshTask.
        Runnable runnable = this.refreshTask;
        if (runnable != null) {
            this.mainHandler.removeCallbacks(runnable);
        }
        this.refreshTask = null;
    }

    public final void scheduleRefresh() {
        // Cancelling first keeps at most one refresh pending, even though both the listener and
        // the refresh task call this.
        cancelRefresh();
        if (this.refreshSeconds > 0) {
            WeakReference<ViewGroup> weakReference = this.containerRef;
            if (weakReference != null) {
                ViewGroup viewGroup = weakReference.get();
                if (viewGroup != null) {
                    Runnable runnable = () -> scheduleRefresh$lambda$3$lambda$2(this, viewGroup);
                    this.refreshTask = runnable;
                    Handler handler = this.mainHandler;
                    Intrinsics.checkNotNull(runnable);
                    // Seconds to milliseconds, with the long cast made before multiplying:
                    // refreshSeconds 30 posts the task 30000 ms ahead.
                    handler.postDelayed(runnable, ((long) this.refreshSeconds) * 1000);
                }
            }
        }
    }

    // Runs when the refresh delay has passed: reloads the banner only while the screen is visible and resumed.
    public static final void scheduleRefresh$lambda$3$lambda$2(BannerAdManager bannerAdManager, ViewGroup viewGroup) {
        AppCompatActivity activity = bannerAdManager.activityRef != null ? (AppCompatActivity) bannerAdManager.activityRef.get() : null;
        if (activity != null) {
            // Visibility 0 is View.VISIBLE. If the activity is finishing or destroyed, or the
            // container is detached or not visible, nothing is reloaded or rescheduled, so
            // refreshing ends until a new load.
            if (!activity.isFinishing() && !activity.isDestroyed() && viewGroup.isAttachedToWindow() && viewGroup.getVisibility() == 0) {
                if (activity.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    BannerAdType bannerAdType = bannerAdManager.adType;
                    // A null adType, as when no show call has run, falls through to the adaptive
                    // branch.
                    if (bannerAdType == BannerAdType.COLLAPSIBLE) {
                        bannerAdManager.loadCollapsibleAd(viewGroup);
                    } else if (bannerAdType == BannerAdType.INLINE) {
                        // The inline reload is posted to the container and sizes itself from the
                        // container's laid-out width and height.
                        viewGroup.post(() -> reloadInlineAd(viewGroup, bannerAdManager));
                    } else {
                        bannerAdManager.loadAdaptiveAd(viewGroup);
                    }
                } else {
                    // Not resumed: wait another full refresh period instead of loading while the
                    // screen is not in front.
                    bannerAdManager.scheduleRefresh();
                }
            }
        }
    }

    public static final void reloadInlineAd(ViewGroup viewGroup, BannerAdManager bannerAdManager) {
        bannerAdManager.loadInlineAd(viewGroup, viewGroup.getWidth(), viewGroup.getHeight());
    }

    /**
     * Each load gets a new listener from createAdListener, which also replaces the adListener
     * field.
     */
    public final void attachListener(AdView adView2) {
        AdListener createAdListener = createAdListener();
        if (createAdListener != null) {
            adView2.setAdListener(createAdListener);
        }
    }

    /**
     * Anchored adaptive size for the whole screen width in dp, not for the container's width.
     */
    public final AdSize getAdaptiveSize() {
        DisplayMetrics displayMetrics = getAppContext().getResources().getDisplayMetrics();
        float f = displayMetrics.density;
        // Pixels to dp, truncated: 1080 px at density 2.75 gives 392 dp.
        int i = (int) (((float) displayMetrics.widthPixels) / f);
        AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getAppContext(), i);
        Intrinsics.checkNotNullExpressionValue(currentOrientationAnchoredAdaptiveBannerAdSize, "getCurrentOrientationAnc\u2026AdaptiveBannerAdSize(...)");
        return currentOrientationAnchoredAdaptiveBannerAdSize;
    }

    public final void loadAdaptiveAd(ViewGroup viewGroup) {
        // Clearing the container and destroying the old AdView before building the new one keeps
        // one banner in the container and in adView.
        viewGroup.removeAllViews();
        destroyAdView();
        // Built with the application context; the collapsible path uses the activity instead.
        AdView adView2 = new AdView(getAppContext());
        adView2.setAdUnitId(this.adUnitId);
        adView2.setAdSize(getAdaptiveSize());
        attachListener(adView2);
        // Mask 1 gives a plain, non-collapsible request.
        this.adRequest = buildAdRequest$default(this, false, 1, (Object) null);
        // FOCUS_BLOCK_DESCENDANTS keeps the banner's children from taking focus.
        adView2.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        AdRequest adRequest2 = this.adRequest;
        if (adRequest2 != null) {
            adView2.loadAd(adRequest2);
            viewGroup.addView(adView2);
        }
        this.adView = adView2;
    }

    public final void loadCollapsibleAd(ViewGroup viewGroup) {
        AppCompatActivity activity;
        WeakReference<AppCompatActivity> weakReference = this.activityRef;
        // Needs a live activity: if the reference is null or cleared, nothing is removed or
        // loaded, no listener fires, and loading keeps its current value.
        if (weakReference != null && (activity = (AppCompatActivity) weakReference.get()) != null) {
            viewGroup.removeAllViews();
            destroyAdView();
            AdView adView2 = new AdView(activity);
            adView2.setAdUnitId(this.adUnitId);
            adView2.setAdSize(getAdaptiveSize());
            attachListener(adView2);
            // Collapsible request with fresh network extras; see buildAdRequest.
            this.adRequest = buildAdRequest(true);
            adView2.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            AdRequest adRequest2 = this.adRequest;
            if (adRequest2 != null) {
                adView2.loadAd(adRequest2);
                viewGroup.addView(adView2);
            }
            this.adView = adView2;
        }
    }

    /**
     * Converts the given pixel width and height to dp for the inline adaptive size: 1080 by 300 px
     * at density 3 gives 360 by 100 dp.
     */
    public final AdSize getInlineSize(int i, int i2) {
        float f = getAppContext().getResources().getDisplayMetrics().density;
        float f2 = (float) i;
        float f3 = (float) i2;
        AdSize inlineAdaptiveBannerAdSize = AdSize.getInlineAdaptiveBannerAdSize((int) (f2 / f), (int) (f3 / f));
        Intrinsics.checkNotNullExpressionValue(inlineAdaptiveBannerAdSize, "getInlineAdaptiveBannerAdSize(...)");
        return inlineAdaptiveBannerAdSize;
    }

    /**
     * Posted by showInline, so it runs on a later main-loop turn; it reads the container's
     * measured size, which is 0 by 0 if the container has not been measured.
     */
    public static final void loadInlineAd$lambda$32$lambda$31(ViewGroup viewGroup, BannerAdManager bannerAdManager) {
        int measuredWidth = viewGroup.getMeasuredWidth();
        int measuredHeight = viewGroup.getMeasuredHeight();
        ErrorLogger.Companion.log("loadInlineAd " + measuredWidth + " " + measuredHeight);
        bannerAdManager.loadInlineAd(viewGroup, measuredWidth, measuredHeight);
    }

    public final void loadInlineAd(ViewGroup viewGroup, int i, int i2) {
        viewGroup.removeAllViews();
        destroyAdView();
        AdView adView2 = new AdView(getAppContext());
        adView2.setAdUnitId(this.adUnitId);
        adView2.setAdSize(getInlineSize(i, i2));
        attachListener(adView2);
        this.adRequest = buildAdRequest$default(this, false, 1, (Object) null);
        adView2.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        AdRequest adRequest2 = this.adRequest;
        if (adRequest2 != null) {
            adView2.loadAd(adRequest2);
            viewGroup.addView(adView2);
        }
        this.adView = adView2;
    }

    public final void setRefreshSeconds(Integer num) {
        // A null argument keeps the current delay.
        if (num != null) {
            this.refreshSeconds = num.intValue();
        }
    }

    public final void setAdUnitId(String str) {
        Intrinsics.checkNotNullParameter(str, "adUnitId");
        this.adUnitId = str;
    }

    public final void showAdaptive(AppCompatActivity activity, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        this.containerRef = new WeakReference<>(viewGroup);
        this.activityRef = new WeakReference<>(activity);
        this.adType = BannerAdType.ADAPTIVE;
        // The references and type are replaced on every call, but a load starts only when none is
        // in flight.
        if (!this.loading) {
            this.loading = true;
            loadAdaptiveAd(viewGroup);
        }
    }

    public final void showCollapsible(AppCompatActivity activity, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        this.containerRef = new WeakReference<>(viewGroup);
        this.activityRef = new WeakReference<>(activity);
        this.adType = BannerAdType.COLLAPSIBLE;
        if (!this.loading) {
            this.loading = true;
            loadCollapsibleAd(viewGroup);
        }
    }

    public final void showInline(AppCompatActivity activity, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        this.containerRef = new WeakReference<>(viewGroup);
        this.activityRef = new WeakReference<>(activity);
        this.adType = BannerAdType.INLINE;
        if (!this.loading) {
            this.loading = true;
            // Loading is deferred to a post, so the container's size is read on a later main-loop
            // turn.
            viewGroup.post(() -> loadInlineAd$lambda$32$lambda$31(viewGroup, this));
        }
    }

    /**
     * Destroys the current AdView, removes it from its parent, clears its children, and drops the
     * view, listener and request; with no current view it only resets loadFailed and those fields.
     */
    public final void destroyAdView() {
        this.loadFailed = false;
        AdView adView2 = this.adView;
        if (adView2 != null) {
            adView2.destroy();
        }
        ViewParent viewParent = null;
        ViewGroup viewGroup = this.adView;
        if (viewGroup != null) {
            viewParent = viewGroup.getParent();
        }
        ViewGroup viewParent2 = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;
        if (viewParent2 != null) {
            viewParent2.removeView(this.adView);
        }
        AdView adView3 = this.adView;
        if (adView3 != null) {
            adView3.removeAllViews();
        }
        this.adView = null;
        this.adListener = null;
        this.adRequest = null;
    }

    /**
     * Cancels the pending refresh and clears the references and the loading flag, so the next show
     * call loads again; it logs whether a banner existed before destroying it.
     */
    public final void reset() {
        cancelRefresh();
        this.activityRef = null;
        this.containerRef = null;
        this.loading = false;
        ErrorLogger.Companion.log(this.adView != null);
        destroyAdView();
    }

    /**
     * With z true, adds AdMob extras asking for a bottom-anchored collapsible banner; the request
     * id is a new random UUID on each call.
     */
    public final AdRequest buildAdRequest(boolean z) {
        AdRequest.Builder builder = new AdRequest.Builder();
        if (z) {
            Bundle bundle = new Bundle();
            bundle.putString("collapsible", "bottom");
            bundle.putString("collapsible_request_id", UUID.randomUUID().toString());
            builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        }
        AdRequest build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    public static AdRequest buildAdRequest$default(BannerAdManager bannerAdManager, boolean z, int i, Object obj) {
        // Bit 0 of the mask means z was left out and becomes false; every caller here passes 1, so
        // the request is non-collapsible.
        if ((i & 1) != 0) {
            z = false;
        }
        return bannerAdManager.buildAdRequest(z);
    }

    public final BannerCallback getBannerCallback() {
        // Returns null; the listener calls it and discards the result.
        return null;
    }

    public final AdListener createAdListener() {
        this.adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                ErrorLogger.Companion.log("onAdFailedToLoad " + BannerAdManager.this.adUnitId + " " + loadAdError.getMessage());
                BannerAdManager.this.loadFailed = true;
                BannerAdManager.this.loading = false;
                BannerAdManager.this.getBannerCallback();
                // On failure the banner is torn down and a retry is scheduled after
                // refreshSeconds, if that is positive.
                BannerAdManager.this.destroyAdView();
                BannerAdManager.this.scheduleRefresh();
            }

            @Override
            public void onAdLoaded() {
                ErrorLogger.Companion.log("onAdLoaded " + BannerAdManager.this.adUnitId);
                BannerAdManager.this.loadFailed = false;
                BannerAdManager.this.loading = false;
                BannerAdManager.this.getBannerCallback();
                // On success the view stays in the container and the next reload is scheduled.
                BannerAdManager.this.scheduleRefresh();
            }
        };
        return this.adListener;
    }

    public final Context getAppContext() {
        // Application context taken from the constructor's Application on first use, then cached
        // by the lazy.
        return (Context) this.appContextLazy.getValue();
    }
}
