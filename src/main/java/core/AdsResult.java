package core;

/**
 * What dismissing a house ad gives back.
 */
public final class AdsResult {
}
