/*
 * Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry here
 * serves: Google's config service can't be had. It holds the values that were set on it (none
 * come from a server), answers "" for any other key as the real client does for an unknown key,
 * and tells its listeners when a value is set.
 */
package com.google.firebase.remoteconfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> values = new HashMap<>();
    private final List<ConfigUpdateListener> listeners = new ArrayList<>();

    public interface ConfigUpdateListener {
        void onUpdate();
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public synchronized void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
    }

    /** What the server would send: the value is kept and the listeners are told. */
    public void setValue(String key, String value) {
        List<ConfigUpdateListener> toTell;
        synchronized (this) {
            values.put(key, value);
            toTell = new ArrayList<>(listeners);
        }
        for (ConfigUpdateListener listener : toTell) {
            listener.onUpdate();
        }
    }
}
