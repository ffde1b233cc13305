/*
 * Declares a Closeable interface over persisted events grouped by TransportContext. Some methods
 * return the known contexts, the events of one context, a long or a boolean for a context, or an
 * int. Others add an event, take batches of persisted events, or set a next call time for a
 * context.
 */
package app.ui.base;

import java.io.Closeable;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

public interface d_2 extends Closeable {

    long x(TransportContext backendName);

    Iterable<TransportContext> L();

    Iterable<PersistedEvent> a0(TransportContext backendName);

    boolean O0(TransportContext backendName);

    int o();

    PersistedEvent c1(TransportContext backendName, EventInternal event);

    void S0(Iterable<PersistedEvent> events);

    void q(Iterable<PersistedEvent> events);

    void j0(TransportContext backendName, long nextCallTimeMs);

}
