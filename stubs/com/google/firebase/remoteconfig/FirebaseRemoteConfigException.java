// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException of firebase-config,
// which no registry serves.
package com.google.firebase.remoteconfig;

/**
 * Carries no error code, unlike the firebase-config class, which also reports one.
 */
public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
