/*
 * Rejects a null application Context, wraps the one given in a new AppContextHolder and exposes
 * that holder as a final field.
 */
package mediators;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import app.context.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
        parameters = 0
)
public final class ContextStorage {
    public final AppContextHolder storage;

    public ContextStorage(Context appContext) {
        super();
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.storage = new AppContextHolder(appContext);
    }
}
