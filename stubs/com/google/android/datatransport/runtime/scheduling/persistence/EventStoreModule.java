// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule of
// Google's datatransport runtime, which no registry serves: the values that the event store's
// dagger factories provide.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.Context;

public final class EventStoreModule {
    private EventStoreModule() {
    }

    public static String dbName() {
        return "com.google.android.datatransport.events";
    }

    public static String packageName(Context context) {
        return context.getPackageName();
    }

    public static EventStoreConfig storeConfig() {
        return EventStoreConfig.DEFAULT;
    }
}
