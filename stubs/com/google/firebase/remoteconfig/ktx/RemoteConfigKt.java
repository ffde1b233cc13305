// Stand-in for com.google.firebase.remoteconfig.ktx.RemoteConfigKt of firebase-config-ktx, which no
// registry serves: Firebase.remoteConfig, the default remote config instance.
package com.google.firebase.remoteconfig.ktx;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigKt {
    private RemoteConfigKt() {
    }

    public static FirebaseRemoteConfig getRemoteConfig(Firebase firebase) {
        return FirebaseRemoteConfig.getInstance();
    }
}
