package app.remoteconfig;

import com.google.firebase.ktx.Firebase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

public final class RemoteConfig {
    public static final RemoteConfig INSTANCE = new RemoteConfig();
    public static final RemoteConfig instance = INSTANCE;

    private final RemoteConfigManager manager = new RemoteConfigManager();
    private final List<Function0<Unit>> whenFetched = new ArrayList<>();
    private boolean fetched;

    /**
     * Looks up the default remote config instance on every call instead of holding one.
     */
    public final long getLong(String key) {
        return RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getLong(key);
    }

    // Returns the remote value, or defaultValue when the remote value is empty.
    public final String getString(String key, String defaultValue) {
        String value = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString(key);

        // A key set to an empty string remotely is treated exactly like an absent one.
        if (value.length() == 0) {
            value = null;
        }

        String str = value;
        if (str != null) {
            return str;
        }
        return defaultValue;
    }

    /**
     * Default-argument bridge: bit value 2 in mask means defaultValue was omitted, and it then
     * becomes an empty string. marker is ignored.
     */
    public static String getString$default(RemoteConfig instance, String key, String defaultValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defaultValue = "";
        }
        return instance.getString(key, defaultValue);
    }

    /** The remote value, or "" when it is empty. Static, so Kotlin and Java call it alike. */
    public static String getString(String key) {
        return INSTANCE.getString(key, "");
    }

    /** The default-argument bridge under the name that some callers write. */
    public static String getString(RemoteConfig instance, String key, String defaultValue, int mask, Object marker) {
        return getString$default(instance, key, defaultValue, mask, marker);
    }

    public final String getValue(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    /** Fetches and activates the remote values; the blocks waiting on it run when it ends. */
    public final void fetch() {
        manager.fetchAndActivate(() -> {
            List<Function0<Unit>> blocks;
            synchronized (this) {
                fetched = true;
                blocks = new ArrayList<>(whenFetched);
                whenFetched.clear();
            }
            for (Function0<Unit> block : blocks) block.invoke();
            return Unit.INSTANCE;
        });
    }

    public final void runWhenFetched(Function0<Unit> block) {
        synchronized (this) {
            if (!fetched) {
                whenFetched.add(block);
                return;
            }
        }
        block.invoke();
    }
}
