// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig of
// Google's datatransport runtime, which no registry serves: the event store's settings, of which
// the project only hands on the default.
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class EventStoreConfig {
    public static final EventStoreConfig DEFAULT = new EventStoreConfig();
}
