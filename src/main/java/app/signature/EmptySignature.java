/*
 * Provides one shared Glide cache key that adds no bytes to the disk cache digest. Using it as a
 * signature leaves the computed cache key unchanged.
 */
package app.signature;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    /** Does nothing. */
    @Override
    public void updateDiskCacheKey(@SuppressWarnings("NullableProblems") MessageDigest messageDigest) {
        // Do nothing.
    }

    /**
     * This text is all a log or debugger shows for the key.
     */
    @Override
    public String toString() {
        return "EmptySignature";
    }
}
