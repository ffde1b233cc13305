/*
 * Keeps resource decoders in named buckets whose order sets lookup priority. append files a
 * decoder under a bucket, adding the bucket to the end of the order on first use. getDecoders and
 * getResourceClasses walk buckets in that order, and entries within each bucket in insertion
 * order, keeping those that match the requested classes. setBucketPriority reorders bucket names
 * without touching their contents, and every public method synchronizes on the registry.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DecoderRegistry {

    // Bucket names in priority order.
    public final List<String> buckets = new ArrayList<>();

    /**
     * Decoder lists per bucket name. A name in buckets may have no list here yet if it was only
     * given through setBucketPriority.
     */
    public final Map<String, List<DecoderEntry<?, ?>>> bucketMap = new HashMap<>();

    public static class DecoderEntry<T, R> {
        public final ResourceDecoder<T, R> decoder;

        public final Class<R> resourceClass;

        public final Class<T> dataClass;

        public DecoderEntry(Class<T> dataClass, Class<R> resourceClass, ResourceDecoder<T, R> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }

        /**
         * Matches when the entry accepts a supertype of the requested data and produces a subtype
         * of the requested resource. An entry (InputStream, Bitmap) matches a request
         * (FileInputStream, Object) but not (Object, Bitmap).
         */
        public boolean matches(Class<?> dataClass, Class<?> resourceClass) {
            if (!this.dataClass.isAssignableFrom(dataClass) || !resourceClass.isAssignableFrom(this.resourceClass)) {
                return false;
            }

            return true;
        }
    }

    /**
     * Adds an unseen name to the end of the order and creates its list on first use. It returns
     * the live list, so append adds straight into the map's list.
     */
    public final synchronized List<DecoderEntry<?, ?>> bucketFor(String key) {
        if (!this.buckets.contains(key)) {
            this.buckets.add(key);
        }

        Map<String, List<DecoderEntry<?, ?>>> map = this.bucketMap;
        List<DecoderEntry<?, ?>> value = map.get(key);

        if (value == null) {
            value = new ArrayList<>();
            map.put(key, value);
        }

        return value;
    }

    public synchronized <T, R> void append(String key, ResourceDecoder<T, R> decoder, Class<T> dataClass, Class<R> resourceClass) {
        this.bucketFor(key).add(new DecoderEntry<>(dataClass, resourceClass, decoder));
    }

    public synchronized <T, R> List<ResourceDecoder<T, R>> getDecoders(Class<T> dataClass, Class<R> resourceClass) {
        List<ResourceDecoder<T, R>> result = new ArrayList<>();

        Iterator<String> iterator = this.buckets.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();

            Iterator<DecoderEntry<?, ?>> iterator2;

            List<DecoderEntry<?, ?>> bucket = this.bucketMap.get(key);
            // A name placed in front by setBucketPriority before any append has no list yet, so it
            // is skipped.
            if (bucket == null) {
                iterator2 = null;
            } else {
                iterator2 = bucket.iterator();
            }

            if (iterator2 != null) {
                while (iterator2.hasNext()) {
                    DecoderEntry entry = iterator2.next();

                    if (entry.matches(dataClass, resourceClass)) {
                        result.add(entry.decoder);
                    }
                }
            }
        }

        return result;
    }

    /**
     * Does the same walk as getDecoders but collects each matching entry's resource class once, in
     * first-seen order; two Bitmap decoders in different buckets yield Bitmap a single time.
     */
    public synchronized <T, R> List<Class<R>> getResourceClasses(Class<T> dataClass, Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();

        Iterator<String> iterator = this.buckets.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();

            Iterator<DecoderEntry<?, ?>> iterator2;

            List<DecoderEntry<?, ?>> bucket = this.bucketMap.get(key);
            if (bucket == null) {
                iterator2 = null;
            } else {
                iterator2 = bucket.iterator();
            }

            if (iterator2 != null) {
                while (iterator2.hasNext()) {
                    DecoderEntry entry = iterator2.next();

                    if (entry.matches(dataClass, resourceClass) && !result.contains(entry.resourceClass)) {
                        result.add(entry.resourceClass);
                    }
                }
            }
        }

        return result;
    }

    // Puts the given buckets first, keeping the remaining ones in their previous order.
    public synchronized void setBucketPriority(List<String> priority) {
        // Snapshot of the old order, used after clearing to re-add the non-priority names in their
        // old relative order. For example, buckets [a, b, c] with priority [c, x] become [c, x, a,
        // b].
        List<String> copy = new ArrayList<>(this.buckets);
        this.buckets.clear();

        Iterator<String> iterator = priority.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();

            this.buckets.add(key);
        }

        Iterator<String> iterator2 = copy.iterator();
        while (iterator2.hasNext()) {
            String key = iterator2.next();

            if (!priority.contains(key)) {
                this.buckets.add(key);
            }
        }
    }
}
