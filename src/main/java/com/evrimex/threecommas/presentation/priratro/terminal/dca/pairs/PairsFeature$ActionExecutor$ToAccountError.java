/*
 * Turns a failure for one account into an AccountError effect tagged with an account id fixed when
 * the function is built.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairsFeature$ActionExecutor$ToAccountError extends Lambda<PairsFeature.Effect>
        implements Function1<Throwable, PairsFeature.Effect> {
    public final int accountId;

    public PairsFeature$ActionExecutor$ToAccountError(int i) {
        super(1);
        this.accountId = i;
    }

    @Override
    public final PairsFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The id comes from the constructor, not from the throwable, so each account needs its own
        // instance.
        return new PairsFeature.Effect.AccountError(this.accountId, it);
    }
}
