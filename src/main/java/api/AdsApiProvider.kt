/*
 * Passes both arguments to ApiProvider.getService, so every call builds a new client.
 */
package api

/** The client for one ad's requests. */
object AdsApiProvider {
    fun createApi(isTrackingEnabled: Boolean, adId: String): AdsApi = ApiProvider.getService(isTrackingEnabled, adId)
}
