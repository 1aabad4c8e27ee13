/*
 * Error fallback that turns any Throwable into a pair of a fixed TradingInfo and an empty currency
 * list, the same shape PairWithCurrenciesMapper produces.
 */
package com.evrimex.threecommas.presentation.brisalio.feature;

import com.evrimex.threecommas.models.market_data.Currency;
import com.evrimex.threecommas.models.trades.TradingInfo;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairWithEmptyCurrencies extends Lambda<Pair<? extends TradingInfo, ? extends List<? extends Currency>>> implements Function1<Throwable, Pair<? extends TradingInfo, ? extends List<? extends Currency>>> {
    public final TradingInfo info;

    public PairWithEmptyCurrencies(TradingInfo tradingInfo) {
        super(1);
        this.info = tradingInfo;
    }
    @Override
    public final Pair<TradingInfo, List<Currency>> invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The throwable is dropped, so downstream sees an ordinary pair with no currencies rather
        // than an error; BuildSwapResult would then build DetailsLoaded with an empty list.
        return TuplesKt.to(this.info, CollectionsKt.emptyList());
    }
}
