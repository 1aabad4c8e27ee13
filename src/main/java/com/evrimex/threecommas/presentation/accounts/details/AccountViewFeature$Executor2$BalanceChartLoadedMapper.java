/*
 * Pairs a list of balance chart entries with the ChartRange captured at creation to produce
 * BalanceChartLoaded. Because it uses raw Lambda and Function1 types, calls arrive through the
 * Object bridge, which casts the argument and forwards it to the typed invoke.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import app.candles.ChartRange;

import com.evrimex.threecommas.models.accounts.BalanceChartEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class AccountViewFeature$Executor2$BalanceChartLoadedMapper extends Lambda implements Function1 {
    /**
     * The range is held per instance, so there is no shared INSTANCE.
     */
    public final ChartRange $range;

    public AccountViewFeature$Executor2$BalanceChartLoadedMapper(ChartRange chartRange) {
        super(1);
        this.$range = chartRange;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object list) {
        return invoke((List<BalanceChartEntry>) list);
    }

    public final AccountViewFeature.Effect invoke(List<BalanceChartEntry> it) {
        // An empty list is accepted and passed on; only null is rejected.
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountViewFeature.Effect.BalanceChartLoaded(this.$range, it);
    }
}
