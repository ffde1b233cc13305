// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig of firebase-config, which no
// registry serves. No server is reached: the values that a fetch brings are those put on the
// stand-in's server side (setServerValues, for a run or a test); fetchAndActivate makes them active.
// A key answers its active value, else the default that the app set (setDefaultsAsync, from the
// defaults xml), else Firebase's static default ("" and 0).
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> server = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private final List<ConfigUpdateListener> listeners = new ArrayList<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The values the server side holds; realtime listeners hear of the keys that changed. */
    public synchronized void setServerValues(Map<String, String> values) {
        Set<String> changed = new HashSet<>();
        for (Map.Entry<String, String> e : values.entrySet()) {
            if (!e.getValue().equals(server.get(e.getKey()))) changed.add(e.getKey());
        }
        server.putAll(values);
        ConfigUpdate update = new ConfigUpdate() {
            @Override
            public Set<String> getUpdatedKeys() {
                return changed;
            }
        };
        if (!changed.isEmpty()) {
            // Listeners run at once on the setter's thread with this object's lock held, where
            // Firebase calls them from its realtime connection.
            for (ConfigUpdateListener listener : new ArrayList<>(listeners)) listener.onUpdate(update);
        }
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) value = defaults.get(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    /** True for the values Firebase reads as true ("1", "true", "t", "yes", "y", "on"), else false. */
    public boolean getBoolean(String key) {
        // Anything that does not match gives false here, where Firebase falls back to the default
        // for a value that is neither true nor false.
        return getString(key).trim().toLowerCase().matches("1|true|t|yes|y|on");
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Kept but never read: fetchAndActivate ignores the minimum fetch interval and always
        // copies the server values.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads a defaults xml (defaultsMap of entry key/value pairs) from the app's resources. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed = new HashMap<>();
        try (XmlResourceParser parser = FirebaseApp.getInstance().getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) key = parser.getText();
                    if (tag.equals("value")) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if (parser.getName().equals("entry") && key != null) {
                        parsed.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    /** Fetches the server side's values and activates them; true when the active values changed. */
    public synchronized Task<Boolean> fetchAndActivate() {
        boolean changed = !active.equals(server);
        active.clear();
        active.putAll(server);
        return Tasks.forResult(changed);
    }

    public Task<Boolean> activate() {
        // Also fetches, where Firebase's activate only activates an earlier fetch.
        return fetchAndActivate();
    }

    public synchronized ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        return () -> {
            synchronized (FirebaseRemoteConfig.this) {
                listeners.remove(listener);
            }
        };
    }
}
