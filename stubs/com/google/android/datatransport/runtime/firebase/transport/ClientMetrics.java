// Stand-in for com.google.android.datatransport.runtime.firebase.transport.ClientMetrics of
// Google's datatransport runtime, which no registry serves: the client's health counters. The
// project only names the type.
package com.google.android.datatransport.runtime.firebase.transport;

public final class ClientMetrics {
}
