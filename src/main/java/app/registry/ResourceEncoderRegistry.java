/*
 * Ordered resource encoders keyed by resource class. getEncoder returns the first entry, in append
 * order, whose class is the requested one or a supertype of it, and null when none is.
 */
package app.registry;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {

    public final List<ResourceEntry<?>> entries = new ArrayList<>();

    public static final class ResourceEntry<T> {
        public final ResourceEncoder<T> encoder;

        public final Class<T> resourceClass;

        public ResourceEntry(Class<T> resourceClass, ResourceEncoder<T> encoder) {
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }

        /**
         * An entry for Drawable, for instance, also handles requests for BitmapDrawable.
         */
        public boolean handles(Class<?> resourceClass) {
            return this.resourceClass.isAssignableFrom(resourceClass);
        }
    }

    public synchronized <Z> void append(Class<Z> resourceClass, ResourceEncoder<Z> encoder) {
        this.entries.add(new ResourceEntry<>(resourceClass, encoder));
    }

    @SuppressWarnings("unchecked")
    public synchronized <Z> ResourceEncoder<Z> getEncoder(Class<Z> resourceClass) {
        int size = this.entries.size();

        for (int i = 0; i < size; i++) {
            ResourceEntry<?> entry = this.entries.get(i);

            if (entry.handles(resourceClass)) {
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }

        return null;
    }
}
