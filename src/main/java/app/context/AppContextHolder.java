/*
 * Wraps a single Android Context so it can be passed around as one value.
 */
package app.context;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class AppContextHolder {
    public final Context appContext;

    public AppContextHolder(Context appContext) {
        this.appContext = appContext;
    }
}
