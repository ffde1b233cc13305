/*
 * Decides when the app may show an app-open ad by watching the whole process lifecycle, and hands
 * loading and display to a lazily created AppOpenAdManager. register attaches an observer to
 * ProcessLifecycleOwner. On an app start with a ready BillingManager and an ad that canShow, the
 * observer calls onAdReady on the registered AppOpenListener, which can then call showAdIfAllowed.
 * Other events preload an ad, and for premium users the observer removes itself. Show outcomes
 * come back through onAdShown and onAdDismissed, which forward to the listener; after a dismissal
 * the next ad is preloaded.
 */
package ads.appopen2;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AdListener;

import com.obrinex.bigfont.billing.BillingManager;

import util.PreferenceUtils;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

public final class AppOpenManager
        implements LifecycleObserver,
        AdListener {

    public final Application application;
    /**
     * Built on the first getAdManager call with its ad unit id already set, so the ad manager is
     * not created until it is needed.
     */
    public final Lazy adManagerLazy;
    /**
     * Held weakly so a registered activity can still be garbage collected. It is null when no
     * listener is set or after the premium check clears it.
     */
    public WeakReference<AppOpenListener> activityRef;
    public boolean isForeground;
    public final LifecycleEventObserver lifecycleObserver;

    public AppOpenManager(Application application) {
        this.application = application;
        this.adManagerLazy = LazyKt.lazy(() -> {
            AppOpenAdManager adManager = new AppOpenAdManager(this.application);
            adManager.setAdUnitIdValidated("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            return adManager;
        });
        this.lifecycleObserver = (lifecycleOwner, event) -> {
            // The app went to the background: its next start is a return that may show the ad.
            if (event == Lifecycle.Event.ON_STOP) onBackground();
            BillingManager userSession;
            // The premium check runs on every lifecycle event. A user who becomes premium stops
            // ads at the next event: the listener is dropped and the observer removed.
            if (PreferenceUtils.getBoolean(this.application, "is_user_premium", false)) {
                activityRef = null;
                unregister();
            } else if (event == Lifecycle.Event.ON_START
                    && ((userSession = getUserSession()) != null && userSession.isReady())
                    && getAdManager().canShow()) {
                // isForeground is cleared on each ON_STOP above, and onAdReady fires only while it
                // is false.
                if (!isForeground) {
                    if (activityRef != null) {
                        AppOpenListener listener = activityRef.get();
                        if (listener != null) {
                            listener.onAdReady(this);
                        }
                    }
                }
            } else {
                // Every other event, including ON_STOP and starts where no ad can show yet,
                // attempts a preload. loadAd ignores it when an ad is already held or loading.
                preloadAd();
            }
        };
    }

    public AppOpenAdManager getAdManager() {
        return ((AppOpenAdManager) adManagerLazy.getValue());
    }

    /**
     * Resolves BillingManager from the Koin root scope. Any throwable, such as Koin not having
     * been started, yields null, and every caller treats null as not ready.
     */
    public BillingManager getUserSession() {
        try {
            return GlobalContext.INSTANCE.get()
                    .getScopeRegistry()
                    .getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);
        } catch (Throwable ignored) {
            return null;
        }
    }

    public void preloadAd() {
        BillingManager userSession = getUserSession();
        if (userSession != null && userSession.isReady()) {
            getAdManager().loadAd(null);
        }
    }

    @Override
    public void onAdLoaded() {
        AdListener.DefaultImpls.onAdLoaded(this);
    }

    public void setListener(AppOpenListener listener) {
        this.activityRef = new WeakReference<>(listener);
    }

    public void register() {
        if (ProcessLifecycleOwner.Companion.get().getLifecycle().equals(lifecycleObserver)) {
            return;
        }
        ProcessLifecycleOwner.Companion.get().getLifecycle()
                .addObserver(lifecycleObserver);
    }

    public void onForeground() {
        isForeground = true;
    }

    public void onBackground() {
        isForeground = false;
    }

    /**
     * Show the ad if one isn't already showing.
     */
    public void showAdIfAllowed(AppCompatActivity appCompatActivity) {
        BillingManager userSession = getUserSession();
        // Without a ready session the ad is skipped, but onAdDismissed(false) still runs, so the
        // listener receives onAdHidden.
        if (userSession != null && userSession.isReady()) {
            getAdManager().showAd(
                    new WeakReference<>(appCompatActivity),
                    shown -> {
                        onAdDismissed(shown);
                        return Unit.INSTANCE;
                    });
        } else {
            onAdDismissed(false);
        }
    }

    public void clearListener() {
        this.activityRef = null;
    }

    public void unregister() {
        ProcessLifecycleOwner.Companion.get().getLifecycle()
                .removeObserver(lifecycleObserver);
    }

    @Override
    public void onAdError(String error) {
        AdListener.DefaultImpls.onAdError(this, error);
    }

    @Override
    public void onAdDismissed(boolean adShown) {
        if (activityRef != null) {
            AppOpenListener listener = activityRef.get();
            if (listener != null) {
                listener.onAdHidden();
            }
        }
        // Preloads the next ad after every hide, whether or not an ad was shown. preloadAd does
        // nothing unless the billing session is ready.
        preloadAd();
    }

    @Override
    public void onAdShown() {
        if (activityRef != null) {
            AppOpenListener listener = activityRef.get();
            if (listener != null) {
                listener.onAdShowing();
            }
        }
    }
}
