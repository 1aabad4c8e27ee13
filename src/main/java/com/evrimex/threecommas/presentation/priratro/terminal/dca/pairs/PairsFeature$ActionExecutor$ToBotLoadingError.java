/*
 * Converts a bot loading failure into a BotLoadingError effect that keeps the throwable; being
 * stateless, the INSTANCE singleton is shared.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairsFeature$ActionExecutor$ToBotLoadingError extends Lambda<PairsFeature.Effect>
        implements Function1<Throwable, PairsFeature.Effect> {
    public static final PairsFeature$ActionExecutor$ToBotLoadingError INSTANCE =
            new PairsFeature$ActionExecutor$ToBotLoadingError();

    public PairsFeature$ActionExecutor$ToBotLoadingError() {
        super(1);
    }

    @Override
    public final PairsFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The throwable is stored as is; no message is extracted at this point.
        return new PairsFeature.Effect.BotLoadingError(it);
    }
}
