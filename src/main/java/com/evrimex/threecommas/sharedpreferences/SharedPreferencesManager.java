/*
 * Thin wrapper over one private SharedPreferences file per app package: each call fetches it
 * through getPreferences, reads with getString, and writes with remove or putString. Writes go
 * through apply, which updates the in-memory copy at once and saves to disk in the background, so
 * a failed disk write is not reported to the caller.
 */
package com.evrimex.threecommas.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@StabilityInferred(parameters = 0)
public final class SharedPreferencesManager {
    public static final Companion companion = new Companion(null);

    @Inject
    public SharedPreferencesManager() {
    }

    /**
     * The file name is the package name plus "_preferences". For "com.evrimex.threecommas" that
     * gives "com.evrimex.threecommas_preferences", the same file Android's default shared
     * preferences use.
     */
    public final SharedPreferences getPreferences(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                context.getPackageName() + "_preferences", Context.MODE_PRIVATE
        );
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…xt.MODE_PRIVATE\n        )");
        return sharedPreferences;
    }

    // Default-argument bridge: bit 4 of the mask means defaultValue was omitted and becomes null.
    public static String getStringDefault(SharedPreferencesManager manager, Context context, String key, String defaultValue, int mask, Object marker) {
        // Example: a mask of 4 or 5 gives a null default, while a mask of 0 passes defaultValue
        // through unchanged.
        return manager.getString(context, key, (mask & 4) != 0 ? null : defaultValue);
    }

    public final String getString(Context context, String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns defaultValue when the key is absent; a key stored with a non-string type makes
        // SharedPreferences throw ClassCastException.
        return this.getPreferences(context).getString(key, defaultValue);
    }

    public final void remove(Context context, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        this.getPreferences(context).edit().remove(key).apply();
    }

    public final void putString(Context context, String key, String string) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(string, "string");
        // A null string is rejected by the check above, so clearing a key goes through remove
        // instead.
        this.getPreferences(context).edit().putString(key, string).apply();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
