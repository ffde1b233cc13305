/*
 * Holds one stored event as an id, a transport context and an event, and rejects null for the last
 * two when constructed. The three getters return the fields as they are. equals, hashCode and
 * toString are built from the same three values, so two instances that agree on all three compare
 * equal and hash alike.
 */
package app.ui.base;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

/**
 * Immutable value of an event id, transport context and event. equals accepts any PersistedEvent and compares
 * through its accessors.
 */
public final class b_2 extends PersistedEvent {
    public final long a;
    public final TransportContext b;
    public final EventInternal c;

    public b_2(long eventId, TransportContext transportContext, EventInternal event) {
        this.a = eventId;
        // A null context or event fails here and not later, because equals and hashCode call
        // methods on both fields without checking them.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.b = transportContext;
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.c = event;
    }

    @Override
    public EventInternal getEvent() {
        return c;
    }

    @Override
    public long getId() {
        return a;
    }

    @Override
    public TransportContext getTransportContext() {
        return b;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PersistedEvent) {
            PersistedEvent that = (PersistedEvent) o;
            return (this.a == that.getId())
                    && (this.b.equals(that.getTransportContext()))
                    && (this.c.equals(that.getEvent()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying the running value by 1000003 and then XOR-ing in
        // that field's hash, in the order id, context, event.
        int h$ = 1;
        h$ *= 1000003;
        // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves; for example, id 1
        // gives 1, and id 2^32 also gives 1.
        h$ ^= (int) ((a >>> 32) ^ a);
        h$ *= 1000003;
        h$ ^= b.hashCode();
        h$ *= 1000003;
        h$ ^= c.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "PersistedEvent{"
                + "id=" + a + ", "
                + "transportContext=" + b + ", "
                + "event=" + c
                + "}";
    }
}
