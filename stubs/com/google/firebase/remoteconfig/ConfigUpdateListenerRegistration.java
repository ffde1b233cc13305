// Stand-in for com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration of firebase-config,
// which no registry serves.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
