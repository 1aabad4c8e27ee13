/*
 * Provides a single shared function that takes a CurrencyTickersNet response and returns its
 * tickers list. getCoinTickers passes it to Single.map to unwrap the response.
 */
package com.evrimex.threecommas.api.coingecko.net;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import coingecko.model.CoingeckoTicker;
import coingecko.model.CurrencyTickersNet;

public final class TickersExtractor extends Lambda<List<? extends CoingeckoTicker>> implements Function1<CurrencyTickersNet, List<? extends CoingeckoTicker>> {
    /**
     * Created once in the static block and reused by every getCoinTickers call, since it holds no
     * state.
     */
    public static final TickersExtractor instance;

    static {
        TickersExtractor tickersExtractor = new TickersExtractor();
        instance = tickersExtractor;
    }

    public TickersExtractor() {
        // 1 is the function arity Lambda records, matching the single invoke parameter.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final List<CoingeckoTicker> invoke(CurrencyTickersNet it) {
        // Throws if the response is null; the list is returned as is, without copying.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getTickers();
    }
}
