/*
 * Java callers get a Koin lazy for ConsentManager here. Koin resolves it on the first getValue(),
 * so Koin must be started by then.
 */
package consent;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * The app's one ConsentManager, the one Koin holds, fetched on first use.
 */
public final class ConsentManagerHolder {
    public static final Lazy<ConsentManager> lazyInstance = KoinJavaComponent.inject(ConsentManager.class);

    private ConsentManagerHolder() {
    }
}
