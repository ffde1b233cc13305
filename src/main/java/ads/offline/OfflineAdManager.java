/*
 * Runs an offline ad load on request and reports the result to an optional OfflineAdListener. load
 * builds an OfflineAd whose OfflineAdCallback writes back into this manager through the static
 * setLoading and setOfflineAd helpers, then forwards to the listener. The context must be set,
 * normally through Builder, before load is called. The listener is read when each callback fires,
 * not when load starts, so one set after load still receives the result.
 */
package ads.offline;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import tracking.AdsTracker;

public final class OfflineAdManager {
    /**
     * Holds the OfflineAd built by the latest load; it is cleared again when no cached ad data is
     * available.
     */
    public OfflineAd cache;
    public Context context;
    public boolean loading;
    public OfflineAdListener listener;
    /**
     * Last ad delivered through onLoaded; an error leaves the previous value in place.
     */
    public OfflineAd2 offlineAd;

    public static final class Builder {
        public Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Creates the manager and copies only the context; the listener still has to be set on the
         * result.
         */
        public final OfflineAdManager build() {
            OfflineAdManager offlineAdManager = new OfflineAdManager();
            offlineAdManager.setContext(this.context);
            return offlineAdManager;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Builder)) {
                return false;
            }
            Builder builder = (Builder) other;
            if (!Intrinsics.areEqual(this.context, builder.context)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.context.hashCode();
        }

        public String toString() {
            return "Builder(context=" + this.context + ")";
        }
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final OfflineAdListener getListener() {
        return this.listener;
    }

    public final void setListener(OfflineAdListener listener) {
        this.listener = listener;
    }

    public final void load() {
        Context currentContext = this.context;
        // Without a context nothing is built, and the failure reaches only a listener that is
        // already set.
        if (currentContext == null) {
            OfflineAdListener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onError("Context is null");
            }
        } else {
            this.cache = new OfflineAd.Builder(currentContext).setListener(new OfflineAdCallback() {
                @Override
                public void onError(String error) {
                    OfflineAdManager.setLoading(OfflineAdManager.this, false);
                    OfflineAdListener adListener = OfflineAdManager.this.getListener();
                    if (adListener != null) {
                        adListener.onError(error);
                    }
                }

                @Override
                public void onLoaded(OfflineAd2 offlineAd) {
                    OfflineAdManager.setLoading(OfflineAdManager.this, false);
                    OfflineAdManager.setOfflineAd(OfflineAdManager.this, offlineAd);
                    OfflineAdListener adListener = OfflineAdManager.this.getListener();
                    if (adListener != null) {
                        adListener.onLoaded(offlineAd);
                    }
                }
            }).build();
            // The callback is attached before the cache check, so the result of loadDefault
            // reaches the listener through it. Without cached ad data, the built ad is discarded
            // and the listener gets "No ads cache" directly instead.
            OfflineAd it = this.cache;
            if (it != null) {
                // Only load when there is cached ad data
                if (AdsTracker.INSTANCE.isCached()) {
                    it.loadDefault();
                } else {
                    this.loading = false;
                    OfflineAdListener cacheListener = this.listener;
                    if (cacheListener != null) {
                        cacheListener.onError("No ads cache");
                    }
                    this.cache = null;
                }
            }
        }
    }

    public static final void setLoading(OfflineAdManager manager, boolean value) {
        manager.loading = value;
    }

    public static final void setOfflineAd(OfflineAdManager manager, OfflineAd2 value) {
        manager.offlineAd = value;
    }
}
