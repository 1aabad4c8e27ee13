/*
 * Unpacks a Pair of Market and its TradingPair list into Effect.PairsFiltered, keeping the market
 * beside the pairs so the effect records which market the list belongs to. The function is
 * stateless, and one INSTANCE is shared.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TradingPairFeature$ToPairsFiltered extends Lambda implements Function1 {
    public static final TradingPairFeature$ToPairsFiltered INSTANCE = new TradingPairFeature$ToPairsFiltered();

    public TradingPairFeature$ToPairsFiltered() {
        super(1);
    }

    public final TradingPairFeature.Effect invoke(Pair<Market, ? extends List<TradingPair>> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        Market market = pair.component1();
        List<TradingPair> pairs = pair.component2();
        return new TradingPairFeature.Effect.PairsFiltered(market, pairs);
    }

    /**
     * Untyped Function1 entry; the cast to Pair throws ClassCastException for other inputs, and a
     * null pair is rejected by the typed invoke's check.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }
}
