/*
 * Holds a single Context, set once in the constructor and handed back as it was given.
 */
package splash;

import android.content.Context;

/** The application context, as the splash scope hands it out. */
public final class SplashContext {
    /**
     * Final, so the context cannot be replaced after construction.
     */
    private final Context context;

    public SplashContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
