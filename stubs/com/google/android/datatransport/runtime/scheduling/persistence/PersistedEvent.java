// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent of
// Google's datatransport runtime, which no registry serves: a stored event with its row id and
// backend.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public abstract class PersistedEvent {
    public abstract long getId();

    public abstract TransportContext getTransportContext();

    public abstract EventInternal getEvent();
}
