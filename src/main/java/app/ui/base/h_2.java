/*
 * Dagger factory that yields a package-name String for a Context. On each get() it pulls a Context
 * from the injected provider and passes it to the static c(). c() asks
 * EventStoreModule_PackageNameFactory for the name and throws on a null result.
 */
package app.ui.base;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_PackageNameFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class h_2 implements Factory<String> {
    public final Provider<Context> a;

    public h_2(Provider<Context> contextProvider) {
        this.a = contextProvider;
    }

    @Override
    public String get() {
        // The provider is queried on every call, so nothing from an earlier Context is reused.
        return c(a.get());
    }

    /**
     * Builds a new factory on each call; no instance is shared.
     */
    public static h_2 a(Provider<Context> contextProvider) {
        return new h_2(contextProvider);
    }

    public static String c(Context context) {
        return Preconditions.checkNotNullFromProvides(EventStoreModule_PackageNameFactory.packageName(context));
    }
}
