package data;

/**
 * The app that an offline house ad promotes; OfflineAd2 holds it and reads none of its parts.
 */
public final class App {
}
