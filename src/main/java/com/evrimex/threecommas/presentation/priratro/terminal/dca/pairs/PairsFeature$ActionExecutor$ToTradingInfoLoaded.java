/*
 * Builds a TradingInfoLoaded effect from a pair of trading info and market list, using the state
 * and executor captured at construction to supply the account and the merged selection.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import com.evrimex.threecommas.models.trades.TradingInfo;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairsFeature$ActionExecutor$ToTradingInfoLoaded extends Lambda implements Function1 {
    public final PairsFeature.State state;
    public final PairsFeature.ActionExecutor executor;

    public final PairsFeature.Effect invoke(Pair<TradingInfo, ? extends List<Market>> pair) {
        // Null check of the destructured Pair; component1 is the trading info and component2 the
        // market list.
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        TradingInfo info = pair.component1();
        List<Market> list = pair.component2();
        // Selected pairs from the captured state are merged with the freshly loaded pairs through
        // the executor's static mergeSelectedPairs, while the loaded pairs, markets and balances
        // pass through unmerged.
        return new PairsFeature.Effect.TradingInfoLoaded(this.state.getAccount(),
                PairsFeature.ActionExecutor.mergeSelectedPairs(this.executor, this.state.getSelectedPairs(), info.getPairs()),
                info.getPairs(), list, info.getBalances());
    }

    public PairsFeature$ActionExecutor$ToTradingInfoLoaded(PairsFeature.State state, PairsFeature.ActionExecutor executor) {
        super(1);
        this.state = state;
        this.executor = executor;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }
}
