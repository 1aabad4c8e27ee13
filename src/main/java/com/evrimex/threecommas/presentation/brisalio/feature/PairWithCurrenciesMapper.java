/*
 * Function that pairs a fixed TradingInfo with each currency list it receives, giving the
 * Pair<TradingInfo, List<Currency>> shape that BuildSwapResult destructures.
 */
package com.evrimex.threecommas.presentation.brisalio.feature;

import com.evrimex.threecommas.models.market_data.Currency;
import com.evrimex.threecommas.models.trades.TradingInfo;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairWithCurrenciesMapper extends Lambda<Pair<TradingInfo, List<Currency>>> implements Function1<List<Currency>, Pair<TradingInfo, List<Currency>>> {
    /**
     * Supplied at construction and reused for every list passed to invoke.
     */
    public final TradingInfo info;

    public PairWithCurrenciesMapper(TradingInfo tradingInfo) {
        super(1);
        this.info = tradingInfo;
    }
    @Override
    public final Pair<TradingInfo, List<Currency>> invoke(List<Currency> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The list is not inspected; an empty list simply yields a pair with no currencies.
        return TuplesKt.to(this.info, it);
    }
}
