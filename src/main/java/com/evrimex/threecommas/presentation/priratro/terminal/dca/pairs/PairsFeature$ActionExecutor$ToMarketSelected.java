/*
 * Converts the result of the market selection executor into a MarketSelected effect carrying the
 * market, its pairs and the pairs type taken from a success result.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.executors.SelectMarketExecutor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairsFeature$ActionExecutor$ToMarketSelected extends Lambda<PairsFeature.Effect>
        implements Function1<SelectMarketExecutor.ExecuteResult, PairsFeature.Effect> {
    public static final PairsFeature$ActionExecutor$ToMarketSelected INSTANCE =
            new PairsFeature$ActionExecutor$ToMarketSelected();

    @Override
    public final PairsFeature.Effect invoke(SelectMarketExecutor.ExecuteResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only ExecuteSuccess is accepted; any other ExecuteResult subtype makes this throw
        // NoWhenBranchMatchedException instead of producing an effect.
        if (!(it instanceof SelectMarketExecutor.ExecuteResult.ExecuteSuccess)) {
            throw new NoWhenBranchMatchedException();
        }
        SelectMarketExecutor.ExecuteResult.ExecuteSuccess success;
        // The cast result is kept in success so all three getters read the same object.
        return new PairsFeature.Effect.MarketSelected((success = (SelectMarketExecutor.ExecuteResult.ExecuteSuccess) it)
                .getMarket(), success.getPairs(), success.getPairsType());
    }

    public PairsFeature$ActionExecutor$ToMarketSelected() {
        super(1);
    }
}
