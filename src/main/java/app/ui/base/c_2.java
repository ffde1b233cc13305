/*
 * Declares a ClientMetrics getter g, a no-argument method b, and a method a that takes a time, a
 * drop reason and a URL.
 */
package app.ui.base;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface c_2 {

    ClientMetrics g();

    void b();

    void a(long nextCallTime, LogEventDropped.Reason type, String url);

}
