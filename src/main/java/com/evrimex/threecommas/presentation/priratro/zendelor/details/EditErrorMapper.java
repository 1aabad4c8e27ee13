/*
 * Turns a Throwable from the fetch in Actor.editBot into an Effect.EditError. The reducer uses it
 * to hide progress, and SignalMapper forwards it as a Signal.EditError.
 */
package com.evrimex.threecommas.presentation.priratro.zendelor.details;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditErrorMapper extends Lambda<GridBotDetailsFeature.Effect> implements Function1<Throwable, GridBotDetailsFeature.Effect> {
    public static final EditErrorMapper INSTANCE = new EditErrorMapper();

    public EditErrorMapper() {
        super(1);
    }

    @Override
    public final GridBotDetailsFeature.Effect invoke(Throwable it) {
        return new GridBotDetailsFeature.Effect.EditError(it);
    }
}
