/*
 * Value pair of an App and the callback set for its load. equals compares both fields with
 * null-tolerant comparison, and hashCode combines the same two fields, so equal instances always
 * hash alike.
 */
package ads.offline;

import kotlin.jvm.internal.Intrinsics;
import data.App;

public final class OfflineAd2 {
    public final App app;
    public final OfflineAdCallback listener;

    public OfflineAd2(App app, OfflineAdCallback listenerOffline) {
        this.app = app;
        this.listener = listenerOffline;
    }

    public final App getApp() {
        return this.app;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfflineAd2)) {
            return false;
        }
        OfflineAd2 offlineAd = (OfflineAd2) other;
        if (!Intrinsics.areEqual(this.app, offlineAd.app)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listener, offlineAd.listener)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The app hash goes into the high part and the listener hash is added, or 0 when there is
        // no listener; for example, app hash 5 with no listener gives 155.
        int result = this.app.hashCode() * 31;
        OfflineAdCallback offlineAdCallback = this.listener;
        return result + (offlineAdCallback == null ? 0 : offlineAdCallback.hashCode());
    }

    public String toString() {
        App app = this.app;
        OfflineAdCallback offlineAdCallback = this.listener;
        return "OfflineAd(app=" + app + ", listenerOffline=" + offlineAdCallback + ")";
    }
}
