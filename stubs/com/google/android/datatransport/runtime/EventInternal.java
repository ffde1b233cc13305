// Stand-in for com.google.android.datatransport.runtime.EventInternal of Google's datatransport
// runtime, which no registry serves: an event as the runtime stores it. The project only names the type.
package com.google.android.datatransport.runtime;

public abstract class EventInternal {
}
