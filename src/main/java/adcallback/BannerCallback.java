package adcallback;

/**
 * Receives a banner's load results; BannerAdManager hands none on yet.
 */
public interface BannerCallback {
}
