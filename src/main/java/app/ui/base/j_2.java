/*
 * Dagger factory for EventStoreConfig: get() delegates to the static c(), which returns
 * EventStoreModule.storeConfig() and throws if that value is null. One instance is kept in the
 * nested holder a_2 and returned by a(); it is created the first time a() runs.
 */
package app.ui.base;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class j_2 implements Factory<EventStoreConfig> {

    @Override
    public EventStoreConfig get() {
        // Nothing is cached: each get() calls EventStoreModule.storeConfig() again.
        return c();
    }

    public static j_2 a() {
        return a_2.a();
    }

    public static EventStoreConfig c() {
        // A null result throws here instead of reaching the injection site.
        return Preconditions.checkNotNullFromProvides(EventStoreModule.storeConfig());
    }

    public static final class a_2 {
        public static final j_2 a = new j_2();

        public static j_2 a() {
            return a;
        }
    }
}
