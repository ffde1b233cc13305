// Stand-in for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped of
// Google's datatransport runtime, which no registry serves: a count of dropped events and why
// they were dropped. The project only names the Reason type.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    public enum Reason {
    }
}
