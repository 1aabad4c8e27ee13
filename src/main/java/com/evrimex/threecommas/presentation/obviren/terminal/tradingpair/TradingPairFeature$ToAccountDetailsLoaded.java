/*
 * Unpacks a Pair of TradingInfo and a market list into Effect.AccountDetailsLoaded. It attaches
 * the selected account from the State captured at construction, so the details stay tied to the
 * account selected when this function was created.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import com.evrimex.threecommas.models.trades.TradingInfo;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TradingPairFeature$ToAccountDetailsLoaded extends Lambda implements Function1 {
    public final TradingPairFeature.State $state;

    public TradingPairFeature$ToAccountDetailsLoaded(TradingPairFeature.State state) {
        super(1);
        this.$state = state;
    }

    public final TradingPairFeature.Effect invoke(Pair<TradingInfo, ? extends List<Market>> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        TradingInfo tradingInfo = pair.component1();
        List<Market> markets = pair.component2();
        return new TradingPairFeature.Effect.AccountDetailsLoaded(this.$state.getSelectedAccount(), tradingInfo, markets);
    }

    /**
     * Untyped Function1 entry point; the cast to Pair means any other input throws
     * ClassCastException before the typed invoke runs.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }
}
