/*
 * Wraps full coin data from CoinGecko into a FullCoinDataLoaded effect without changing it; the
 * mapper is stateless and shared through INSTANCE.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details;

import market.coingecko.CoingeckoCoinFullData;

import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function1<CoingeckoCoinFullData, CurrencyViewFeature.Effect> {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public final CurrencyViewFeature.Effect invoke(CoingeckoCoinFullData it) {
        return new CurrencyViewFeature.Effect.FullCoinDataLoaded(it);
    }
}
