// Stand-in for com.google.firebase.remoteconfig.ConfigUpdate of firebase-config, which no registry
// serves: the keys that a realtime update changed.
package com.google.firebase.remoteconfig;

import java.util.Set;

public abstract class ConfigUpdate {
    public abstract Set<String> getUpdatedKeys();
}
