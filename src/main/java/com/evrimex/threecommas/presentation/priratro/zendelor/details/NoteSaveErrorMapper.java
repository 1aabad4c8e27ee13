/*
 * Turns a failed note save into an Effect.NoteSaveError holding the note text captured at
 * construction, so SignalMapper can pass the unsaved note along with the error.
 */
package com.evrimex.threecommas.presentation.priratro.zendelor.details;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoteSaveErrorMapper extends Lambda<GridBotDetailsFeature.Effect> implements Function1<Throwable, GridBotDetailsFeature.Effect> {
    public final String note;

    public NoteSaveErrorMapper(String note) {
        super(1);
        this.note = note;
    }

    @Override
    public final GridBotDetailsFeature.Effect invoke(Throwable it) {
        return new GridBotDetailsFeature.Effect.NoteSaveError(it, this.note);
    }
}
