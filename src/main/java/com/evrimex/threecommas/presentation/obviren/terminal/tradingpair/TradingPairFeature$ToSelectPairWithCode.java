/*
 * Builds Action.SelectPair from the string a lookup returns, attaching it to a copy of the
 * TradingPair captured at construction; newPair itself is left unchanged.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import com.evrimex.threecommas.models.trades.TradingPair;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TradingPairFeature$ToSelectPairWithCode extends Lambda<TradingPairFeature.Action.SelectPair> implements Function1<String, TradingPairFeature.Action.SelectPair> {
    public final TradingPair $newPair;

    public TradingPairFeature$ToSelectPairWithCode(TradingPair tradingPair) {
        super(1);
        this.$newPair = tradingPair;
    }

    @Override
    public final TradingPairFeature.Action.SelectPair invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TradingPair tradingPair = this.$newPair;
        Intrinsics.checkNotNullExpressionValue(tradingPair, "newPair");
        // The mask 32767 has its low fifteen bits set, so the first fifteen fields keep newPair's
        // values and only the sixteenth takes the string.
        return new TradingPairFeature.Action.SelectPair(TradingPair.copy$default(tradingPair, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, it, 32767, null));
    }
}
