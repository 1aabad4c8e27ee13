/*
 * Captures the application context and builds a new ContextStorage from it each time invoke is
 * called. ServiceContainer wraps it in a Lazy so that this happens only once.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import mediators.ContextStorage;

public final class ServiceFactory extends Lambda<ContextStorage> implements Function0<ContextStorage> {
    public final Context $appContext;

    public ServiceFactory(Context appContext) {
        super(0);
        this.$appContext = appContext;
    }

    @Override
    public final ContextStorage invoke() {
        return new ContextStorage(this.$appContext);
    }
}
