/*
 * Holds no state, and each call forwards straight to the shared RemoteConfig object.
 */
package config;

import app.remoteconfig.RemoteConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Start-up state that the splash waits on. */
public final class Prefs {
    /** Runs the block once remote config has been fetched and activated (at once if it has). */
    public void runWhenReady(Function0<Unit> block) {
        RemoteConfig.INSTANCE.runWhenFetched(block);
    }
}
