/*
 * Wraps loaded OHLC candles in a CandleChartLoaded effect, tagged with the chart interval and
 * quote currency code read from the State given at construction, so each effect pairs the data
 * with that State's settings.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details;

import com.evrimex.threecommas.models.market_data.CandleOhlc;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CandlesMapper implements Function1<List<CandleOhlc>, CurrencyViewFeature.Effect> {
    public final CurrencyViewFeature.State state;

    public CandlesMapper(CurrencyViewFeature.State state) {
        this.state = state;
    }

    @Override
    public final CurrencyViewFeature.Effect invoke(List<CandleOhlc> it) {
        return new CurrencyViewFeature.Effect.CandleChartLoaded(
                state.getInterval(),
                state.getVsCurrency().getCode(),
                it
        );
    }
}
