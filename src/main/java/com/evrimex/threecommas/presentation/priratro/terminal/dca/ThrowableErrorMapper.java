/*
 * Hands an error to the captured handler's handleError, then returns a ThrowableFailure effect for
 * it.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableErrorMapper extends Lambda<DcaBotTerminalFeature.Effect> implements Function1<Throwable, DcaBotTerminalFeature.Effect> {
    /**
     * Set per instance, so each handler gets its own mapper.
     */
    public final DcaBotTerminalFeature.ActionHandler $handler;

    public ThrowableErrorMapper(DcaBotTerminalFeature.ActionHandler handler) {
        super(1);
        this.$handler = handler;
    }

    @Override
    public final DcaBotTerminalFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Runs before the effect is built. If handleError throws, no effect is returned.
        DcaBotTerminalFeature.ActionHandler.handleError(this.$handler, it);
        return new DcaBotTerminalFeature.Effect.ThrowableFailure(it);
    }
}
