/*
 * Abstract base for ad loaders. It holds the ad unit id and the loaded, loading and show-pending
 * flags, while subclasses supply loading, showing and the two checks that canShow combines. The
 * constructor refuses any Activity context. The ad listener is held only through a weak reference,
 * so getAdView can return null.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdListener;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AdLoader {

    public final Context context;
    /**
     * Starts empty; setAdUnitId stores any string, while setAdUnitIdValidated throws on an empty
     * one.
     */
    public String adUnitId = "";
    public boolean showPending;
    public boolean loaded;
    public boolean loading;

    public WeakReference<AdListener> adRef;

    public AdLoader(Context context) {
        this.context = context;
        // The check reads the field just assigned, so passing any Activity subclass throws and the
        // loader keeps a non-Activity context.
        if (getContext() instanceof Activity) {
            throw new IllegalArgumentException("Context must be application context");
        }
    }

    public Context getContext() {
        return context;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoadingActive() {
        return loading;
    }

    public boolean canShow() {
        // True only when both subclass checks pass and no show is pending; the loaded flag is not
        // read here.
        return hasAdUnit() && isInitialized() && !hasShowPending();
    }

    public boolean hasShowPending() {
        return showPending;
    }

    public abstract void loadAd(@Nullable Function0<Unit> onLoaded);

    /** Loads with no callback. */
    public final void loadAd() {
        // Implementations of the abstract overload therefore have to accept a null callback.
        loadAd(null);
    }

    public abstract void showAd(WeakReference<AppCompatActivity> activity, Function1<? super Boolean, Unit> onDismissed);

    public abstract boolean hasAdUnit();

    public abstract boolean isInitialized();

    public final String getAdUnitId() {
        return adUnitId;
    }

    public final boolean getLoading() {
        return loading;
    }

    public final boolean getShowPending() {
        return showPending;
    }

    public final void setAdUnitId(@NonNull String id) {
        this.adUnitId = id;
    }

    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public final void setLoading(boolean b) {
        loading = b;
    }

    public final void setShowPending(boolean b) {
        showPending = b;
    }

    // setter that rejects an empty ad unit id
    public void setAdUnitIdValidated(@NonNull String adUnitId) {
        // Only length zero is rejected, so a value such as a single space is stored.
        if (adUnitId.length() == 0) {
            throw new IllegalArgumentException("Ad unit id is empty");
        }
        this.adUnitId = adUnitId;
    }

    public final AdListener getAdView() {
        WeakReference<AdListener> ref = adRef;
        // Null when adRef was never assigned or its listener has been collected.
        return ref != null ? ref.get() : null;
    }
}
