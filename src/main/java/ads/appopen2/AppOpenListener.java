package ads.appopen2;

/**
 * AppOpenManager holds implementations weakly, so an implementation must be kept alive elsewhere
 * to receive calls.
 */
public interface AppOpenListener {
    /**
     * Triggered on app start when an app open ad can be shown
     *
     * @param adManager - The Ad Manager for the ad
     */
    void onAdReady(AppOpenManager adManager);

    /**
     * Triggered when the app open ad is shown
     */
    void onAdShowing();

    /**
     * Triggered when the app open ad is dismissed or could not be shown
     */
    void onAdHidden();
}
