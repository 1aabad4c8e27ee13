/*
 * Combines three effects, a logo, a step list and a currency code, into one TradeLoaded effect for
 * the trade captured at construction. Unlike CombineTradeUpdate, it passes the loaded steps
 * through instead of an empty list.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import com.evrimex.threecommas.models.trades.Trade;
import com.evrimex.threecommas.models.trades.TradingPair;

import io.reactivex.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class CombineTradeUpdateWithSteps<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {

    public final Trade trade;


    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        // Order matters: t1 must be a LogoLoaded, t2 a StepsLoaded and t3 a CurrencyCodeLoaded,
        // and swapping them makes the casts throw ClassCastException.
        TradeDetailsFeature.Effect effect = (TradeDetailsFeature.Effect) t3;
        TradeDetailsFeature.Effect effect2 = (TradeDetailsFeature.Effect) t2;
        TradeDetailsFeature.Effect effect3 = (TradeDetailsFeature.Effect) t1;
        // An empty code, as built by ToEmptySymbolResult, is still written into the pair
        // unchanged.
        String currencyCode = ((TradeDetailsFeature.Effect.CurrencyCodeLoaded) effect).getCurrencyCode();
        String logoUrl = ((TradeDetailsFeature.Effect.LogoLoaded) effect3).getLogoUrl();
        // Copy the trade with only the pair's currency code replaced.
        return (R) new TradeDetailsFeature.Effect.TradeLoaded(logoUrl, Trade.copy$default(this.trade, 0, null, null, TradingPair.copy$default(this.trade.getPair(), null, null, null, null, null, null, currencyCode, null, null, null, null, null, null, null, null, null, 65471, null), null, null, null, null, null, null, null, null, null, null, 16375, null), ((TradeDetailsFeature.Effect.StepsLoaded) effect2).getSteps());
    }

    public CombineTradeUpdateWithSteps(Trade trade) {
        this.trade = trade;
    }
}
