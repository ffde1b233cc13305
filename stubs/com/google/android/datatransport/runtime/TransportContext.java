// Stand-in for com.google.android.datatransport.runtime.TransportContext of Google's datatransport
// runtime, which no registry serves: the backend an event is sent to. The project only names the type.
package com.google.android.datatransport.runtime;

public abstract class TransportContext {
}
