/*
 * Wraps any non-null object as a Glide cache key. Disk cache hashing feeds the object's toString()
 * bytes into the digest. In-memory equality and hashing delegate to the object's own equals and
 * hashCode.
 */
package app.signature;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

/**
 * A basic {@link CacheKey} that uses the {@link Object#toString()} method of the given
 * object for hashing.
 */
public final class ObjectKey implements Key {
    public final Object key;

    public ObjectKey(Object o) {
        key = Preconditions.checkNotNull(o);
    }

    @Override
    public void updateDiskCacheKey(@SuppressWarnings("NullableProblems") MessageDigest messageDigest) {
        // Two wrapped objects that print the same text give the same disk key, even if equals says
        // they differ.
        messageDigest.update(key.toString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + key +
                '}';
    }
}
