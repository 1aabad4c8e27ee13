/*
 * Combines a loaded logo and a loaded currency code into one TradeLoaded effect for the trade
 * captured at construction, always with an empty step list. As a BiFunction it can act as the
 * combiner for two effect streams.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import com.evrimex.threecommas.models.trades.Trade;
import com.evrimex.threecommas.models.trades.TradingPair;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class CombineTradeUpdate<T1, T2, R> implements BiFunction<T1, T2, R> {

    public final Trade trade;


    @Override
    public final R apply(T1 t1, T2 t2) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        // The arguments are positional: t1 must be a LogoLoaded and t2 a CurrencyCodeLoaded, and
        // any other Effect subtype makes the casts below throw ClassCastException.
        TradeDetailsFeature.Effect effect = (TradeDetailsFeature.Effect) t2;
        TradeDetailsFeature.Effect effect2 = (TradeDetailsFeature.Effect) t1;
        String currencyCode = ((TradeDetailsFeature.Effect.CurrencyCodeLoaded) effect).getCurrencyCode();
        // The URL can be null, since ToEmptyLabelResult builds a LogoLoaded with a null URL.
        String logoUrl = ((TradeDetailsFeature.Effect.LogoLoaded) effect2).getLogoUrl();
        // Copy the trade with only the pair's currency code replaced.
        return (R) new TradeDetailsFeature.Effect.TradeLoaded(logoUrl, Trade.copy$default(this.trade, 0, null, null, TradingPair.copy$default(this.trade.getPair(), null, null, null, null, null, null, currencyCode, null, null, null, null, null, null, null, null, null, 65471, null), null, null, null, null, null, null, null, null, null, null, 16375, null), CollectionsKt.emptyList());
    }

    public CombineTradeUpdate(Trade trade) {
        this.trade = trade;
    }
}
