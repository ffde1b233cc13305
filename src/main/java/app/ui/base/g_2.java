/*
 * Dagger factory for a String: get() delegates to the static b(), which returns
 * EventStoreModule_DbNameFactory.dbName() after Dagger's non-null check. A single shared instance
 * lives in the nested holder a_2 and is handed out by a().
 */
package app.ui.base;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class g_2 implements Factory<String> {

    @Override
    public String get() {
        // Nothing is cached: each get() calls EventStoreModule_DbNameFactory.dbName() again.
        return b();
    }

    public static g_2 a() {
        return a_2.a();
    }

    public static String b() {
        // checkNotNullFromProvides throws if dbName() returns null, so b() never returns null.
        return Preconditions.checkNotNullFromProvides(EventStoreModule_DbNameFactory.dbName());
    }

    public static final class a_2 {
        /**
         * Created when a_2 is first initialized, which happens on the first call to g_2.a().
         */
        public static final g_2 a = new g_2();

        public static g_2 a() {
            return a;
        }
    }
}
