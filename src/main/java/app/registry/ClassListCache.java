/*
 * Cache mapping a (data, resource, transcode) class triple to a list of classes, shared across
 * threads. Lookups borrow one reusable key from an AtomicReference instead of allocating per call.
 * put always builds a fresh key, because that key is kept inside the map. The map is guarded by
 * synchronizing on it.
 */
package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ClassListCache {
    public ClassListCache() {
    }

    public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

    public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    public List<Class<?>> get(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // getAndSet(null) hands the pooled key to one caller at a time; a concurrent caller sees
        // null and allocates its own.
        MultiClassKey multiClassKey = this.reusableKey.getAndSet(null);

        if (multiClassKey == null) {
            multiClassKey = new MultiClassKey(dataClass, resourceClass, transcodeClass);
        } else {
            multiClassKey.set(dataClass, resourceClass, transcodeClass);
        }

        List<Class<?>> result;
        synchronized (this.cache) {
            result = this.cache.get(multiClassKey);
        }

        // The key goes back to the pool only after the read, so no other thread overwrites it
        // while it probes the map. Returns null for a triple never put.
        this.reusableKey.set(multiClassKey);

        return result;
    }

    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, List<Class<?>> values) {
        synchronized (this.cache) {
            ArrayMap<MultiClassKey, List<Class<?>>> map = this.cache;
            MultiClassKey key = new MultiClassKey(dataClass, resourceClass, transcodeClass);

            map.put(key, values);
        }
    }
}
