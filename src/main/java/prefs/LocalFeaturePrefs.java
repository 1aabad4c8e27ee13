package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The feature toggles the user set on this device (developer options): for each key, whether the
 * local value overrides the others and the value itself (Boolean, Integer, Long, Float or String).
 */
public final class LocalFeaturePrefs {
    public static final String ENABLED = "enabled:";
    public static final String VALUE = "value:";

    public final SharedPreferences prefs;

    public LocalFeaturePrefs(Context context) {
        this.prefs = context.getSharedPreferences("feature_toggles", Context.MODE_PRIVATE);
    }

    /** The keys whose local value is switched on (overrides the others). */
    public final Set<String> keys() {
        Set<String> keys = new HashSet<>();
        for (java.util.Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getKey().startsWith(ENABLED) && Boolean.TRUE.equals(entry.getValue())) {
                keys.add(entry.getKey().substring(ENABLED.length()));
            }
        }
        return keys;
    }

    public final boolean isEnabled(String key) {
        return prefs.getBoolean(ENABLED + key, false);
    }

    public final void setEnabled(String key, boolean enabled) {
        prefs.edit().putBoolean(ENABLED + key, enabled).apply();
    }

    public final Object getValue(String key, Object defaultValue) {
        Object value = prefs.getAll().get(VALUE + key);
        return value != null ? value : defaultValue;
    }

    public final void setValue(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(VALUE + key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(VALUE + key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(VALUE + key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(VALUE + key, (Float) value);
        } else {
            editor.putString(VALUE + key, String.valueOf(value));
        }
        editor.apply();
    }
}
