package nativeads;

/**
 * A house native ad, as the native-ad views are handed it.
 */
public final class NativeAd {
}
