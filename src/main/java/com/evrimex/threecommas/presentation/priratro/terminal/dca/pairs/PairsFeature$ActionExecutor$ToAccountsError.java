/*
 * Turns a failure of the account list load into an AccountsError effect carrying the throwable;
 * holding no state, the shared INSTANCE serves every call.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairsFeature$ActionExecutor$ToAccountsError extends Lambda<PairsFeature.Effect>
        implements Function1<Throwable, PairsFeature.Effect> {
    public static final PairsFeature$ActionExecutor$ToAccountsError INSTANCE =
            new PairsFeature$ActionExecutor$ToAccountsError();

    public PairsFeature$ActionExecutor$ToAccountsError() {
        super(1);
    }

    @Override
    public final PairsFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Unlike AccountError, no account id is attached; the effect carries only the throwable.
        return new PairsFeature.Effect.AccountsError(it);
    }
}
