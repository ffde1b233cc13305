/*
 * Outward hooks through which OfflineAdManager relays a load error or a loaded OfflineAd2 to its
 * client.
 */
package ads.offline;

public class OfflineAdListener {
    public void onError(String error) {
        throw null;
    }

    public void onLoaded(OfflineAd2 offlineAd) {
        throw null;
    }
}
