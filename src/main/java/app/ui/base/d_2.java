package app.ui.base;

import java.io.Closeable;

import z8.p_2;

/**
 * Extends Closeable, so whoever opens an instance must close it; try-with-resources does this.
 */
public interface d_2 extends Closeable {

    long x(p_2 backendName);

    Iterable<p_2> L();

    Iterable<k_2> a0(p_2 backendName);

    boolean O0(p_2 backendName);

    int o();

    k_2 c1(p_2 backendName, z8.i_2 event);

    void S0(Iterable<k_2> events);

    void q(Iterable<k_2> events);

    void j0(p_2 backendName, long nextCallTimeMs);

}
