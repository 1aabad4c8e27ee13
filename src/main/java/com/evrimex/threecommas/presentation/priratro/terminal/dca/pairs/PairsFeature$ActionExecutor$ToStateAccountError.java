/*
 * Turns a failure into an AccountError effect for the account of a state snapshot captured at
 * construction.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairsFeature$ActionExecutor$ToStateAccountError extends Lambda<PairsFeature.Effect>
        implements Function1<Throwable, PairsFeature.Effect> {
    public final PairsFeature.State state;

    public PairsFeature$ActionExecutor$ToStateAccountError(PairsFeature.State state) {
        super(1);
        this.state = state;
    }

    @Override
    public final PairsFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The id is read from the captured state when the error arrives, so it is the account that
        // snapshot held, whatever the feature's state is by then.
        return new PairsFeature.Effect.AccountError(this.state.getAccount().getId(), it);
    }
}
