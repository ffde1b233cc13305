/*
 * Load-outcome hooks: one for an error message and one for a loaded OfflineAd2.
 */
package ads.offline;

public class OfflineAdCallback {
    public void onError(String error) {
        throw null;
    }

    public void onLoaded(OfflineAd2 offlineAd) {
        throw null;
    }
}
