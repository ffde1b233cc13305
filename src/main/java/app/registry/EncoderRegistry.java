/*
 * Ordered list of encoders, each bound to a type, where lookup picks by registration order rather
 * than by the closest type. Both methods synchronize on the registry, so registration and lookup
 * never interleave.
 */
package app.registry;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EncoderRegistry {

    public final List<EncoderEntry<?>> entries = new ArrayList<>();

    public static final class EncoderEntry<T> {
        public final Encoder<T> encoder;

        public final Class<T> type;

        public EncoderEntry(Class<T> type, Encoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }

        /**
         * True for the bound type and its subtypes, so an entry for Object handles every class
         * and, registered first, shadows all later entries.
         */
        public boolean handles(Class<?> type) {
            return this.type.isAssignableFrom(type);
        }
    }

    public synchronized <T> void register(Class<T> type, Encoder<T> encoder) {
        this.entries.add(new EncoderEntry<>(type, encoder));
    }

    // Returns the first registered encoder whose type is assignable from the given class.
    @SuppressWarnings("unchecked")
    public synchronized <T> Encoder<T> getEncoder(Class<T> type) {
        Iterator<EncoderEntry<?>> iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            EncoderEntry<?> entry = iterator.next();
            if (entry.handles(type)) {
                return (Encoder<T>) entry.encoder;
            }
        }

        // Null when no entry handles the type.
        return null;
    }
}
