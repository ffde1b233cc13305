/*
 * Caches the Glide LoadPath found for each (data, resource, transcode) class triple, including the
 * fact that none exists. get returns null for a triple never stored, while put stores the shared
 * emptyPath sentinel when given null. Callers therefore use isEmptyPath to tell a known miss from
 * an unknown one. Lookups reuse a pooled key; stored keys are always new instances.
 */
package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.transcode.IdentityTranscoder;

public class DecodePathCache {

    // Sentinel stored when no load path exists for a class combination.
    public static final LoadPath<?, ?, ?> emptyPath = new LoadPath(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(
                    new DecodePath(
                            Object.class,
                            Object.class,
                            Object.class,
                            Collections.emptyList(),
                            new IdentityTranscoder(),
                            null)),
            null);

    // Key instance reused between lookups to avoid allocations.
    public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();

    /**
     * Takes the pooled key if it is free, or else a new empty one, and overwrites its classes. The
     * caller must hand it back to reusableKey after use, as get does.
     */
    public final MultiClassKey obtainKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        MultiClassKey multiClassKey = this.reusableKey.getAndSet(null);

        if (multiClassKey == null) {
            multiClassKey = new MultiClassKey();
        }

        multiClassKey.set(dataClass, resourceClass, transcodeClass);

        return multiClassKey;
    }

    /**
     * Only a value stored through put with a null path compares equal here.
     */
    public boolean isEmptyPath(LoadPath<?, ?, ?> path) {
        return emptyPath.equals(path);
    }

    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(Class<Data> dataClass,
            Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        MultiClassKey key = this.obtainKey(dataClass, resourceClass, transcodeClass);

        LoadPath result;
        synchronized (this.cache) {
            result = this.cache.get(key);
        }

        // Returns the key to the pool after the synchronized read. The map never holds this
        // instance, since put builds its own key.
        this.reusableKey.set(key);
        return result;
    }

    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, LoadPath<?, ?, ?> path) {
        synchronized (this.cache) {
            ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> map = this.cache;
            MultiClassKey key = new MultiClassKey(dataClass, resourceClass, transcodeClass);

            LoadPath<?, ?, ?> value;
            if (path != null) {
                value = path;
            } else {
                // Null becomes the sentinel, so a later get returns non-null and isEmptyPath can
                // report the known miss.
                value = emptyPath;
            }

            map.put(key, value);
        }
    }
}
