/*
 * Wraps a Throwable into the BalanceChartLoadingError effect; unlike the loaded mapper, it does
 * not keep the chart range.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountViewFeature$Executor2$BalanceChartLoadingErrorMapper extends Lambda<AccountViewFeature.Effect> implements Function1<Throwable, AccountViewFeature.Effect> {
    /**
     * Stateless, so a single instance is reused.
     */
    public static final AccountViewFeature$Executor2$BalanceChartLoadingErrorMapper INSTANCE = new AccountViewFeature$Executor2$BalanceChartLoadingErrorMapper();

    public AccountViewFeature$Executor2$BalanceChartLoadingErrorMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final AccountViewFeature.Effect invoke(Throwable it) {
        // Null throws; otherwise the exception object itself goes into the effect.
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountViewFeature.Effect.BalanceChartLoadingError(it);
    }
}
