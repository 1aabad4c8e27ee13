/*
 * Wraps a SummaryStats result into the SummaryStatsLoaded effect, as a stateless one-argument
 * Kotlin function.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import com.evrimex.threecommas.models.statistic.SummaryStats;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountViewFeature$Executor2$SummaryStatsLoadedMapper extends Lambda<AccountViewFeature.Effect> implements Function1<SummaryStats, AccountViewFeature.Effect> {
    /**
     * A single instance suffices because invoke reads nothing but its argument.
     */
    public static final AccountViewFeature$Executor2$SummaryStatsLoadedMapper INSTANCE = new AccountViewFeature$Executor2$SummaryStatsLoadedMapper();

    public AccountViewFeature$Executor2$SummaryStatsLoadedMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final AccountViewFeature.Effect invoke(SummaryStats it) {
        // Null stats are rejected with an exception; otherwise the object is handed to the effect
        // unchanged.
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountViewFeature.Effect.SummaryStatsLoaded(it);
    }
}
