package commas.firebase.config.impl;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSource;

/**
 * RemoteConfig over Firebase Remote Config: a value is read as text and turned into the type of
 * the key's default (Boolean, Integer, Long, Double or String); a key the server has no value for,
 * or one that does not parse, gives the default.
 */
public final class RemoteConfigImpl implements RemoteConfig {
    public final FirebaseRemoteConfig firebaseConfig;
    public final List<Function0<Unit>> listeners = new ArrayList<>();

    public RemoteConfigImpl(FirebaseRemoteConfig firebaseConfig) {
        this.firebaseConfig = firebaseConfig;
        firebaseConfig.addOnConfigUpdateListener(() -> {
            for (Function0<Unit> listener : new ArrayList<>(listeners)) {
                listener.invoke();
            }
        });
    }

    @Override
    public Object getValue(String key, Object defaultValue, RemoteConfigSource source) {
        String text = firebaseConfig.getString(key);
        if (text.isEmpty()) {
            return defaultValue;
        }
        try {
            if (defaultValue instanceof Boolean) {
                return text.equalsIgnoreCase("true") ? Boolean.TRUE : text.equalsIgnoreCase("false") ? Boolean.FALSE : defaultValue;
            } else if (defaultValue instanceof Integer) {
                return Integer.valueOf(text);
            } else if (defaultValue instanceof Long) {
                return Long.valueOf(text);
            } else if (defaultValue instanceof Double) {
                return Double.valueOf(text);
            }
            return text;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public void addListener(Function0<Unit> listener) {
        listeners.add(listener);
    }
}
