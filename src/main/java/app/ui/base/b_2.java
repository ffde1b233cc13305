package app.ui.base;

import z8.p_2;

/**
 * Immutable value of an event id, transport context and event. equals accepts any k_2 and compares
 * through its accessors.
 */
public final class b_2 extends k_2 {
    public final long a;
    public final p_2 b;
    public final z8.i_2 c;

    public b_2(long eventId, p_2 transportContext, z8.i_2 event) {
        this.a = eventId;
        // Rejecting nulls here lets equals and hashCode dereference b and c without checks.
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
    public z8.i_2 b() {
        return c;
    }

    @Override
    public long c() {
        return a;
    }

    @Override
    public p_2 d() {
        return b;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof k_2) {
            k_2 that = (k_2) o;
            return (this.a == that.c())
                    && (this.b.equals(that.d()))
                    && (this.c.equals(that.b()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Folds the high 32 bits of the long into the low ones, like Long.hashCode. The fields
        // hashed here must match the fields equals compares.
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
