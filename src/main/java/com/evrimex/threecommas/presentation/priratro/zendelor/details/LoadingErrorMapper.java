/*
 * Turns a load failure into an Effect.LoadingError carrying the isReloading flag captured at
 * construction. The reducer and SignalMapper use it to tell a failed first load from a failed
 * reload.
 */
package com.evrimex.threecommas.presentation.priratro.zendelor.details;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingErrorMapper extends Lambda<GridBotDetailsFeature.Effect> implements Function1<Throwable, GridBotDetailsFeature.Effect> {
    public final boolean isReloading;

    public LoadingErrorMapper(boolean isReloading) {
        super(1);
        this.isReloading = isReloading;
    }

    @Override
    public final GridBotDetailsFeature.Effect invoke(Throwable it) {
        return new GridBotDetailsFeature.Effect.LoadingError(it, this.isReloading);
    }
}
