package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableErrorMapper extends Lambda<BelnoVexFeature.Effect> implements Function1<Throwable, BelnoVexFeature.Effect> {
    public final BelnoVexFeature.ActionHandler $handler;

    public ThrowableErrorMapper(BelnoVexFeature.ActionHandler handler) {
        super(1);
        this.$handler = handler;
    }

    @Override
    public final BelnoVexFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The handler sees the error first, as a side effect on every call, before the
        // ThrowableFailure effect is returned.
        BelnoVexFeature.ActionHandler.handleError(this.$handler, it);
        return new BelnoVexFeature.Effect.ThrowableFailure(it);
    }
}
