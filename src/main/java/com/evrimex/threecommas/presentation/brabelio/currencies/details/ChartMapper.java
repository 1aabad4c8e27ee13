/*
 * Wraps a loaded prices-and-totals chart in a LinearChartLoaded effect, tagged with the interval
 * and quote currency code taken from the State instance supplied to the constructor.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details;

import com.evrimex.threecommas.models.market_data.PricesTotalsChart;

import kotlin.jvm.functions.Function1;

public final class ChartMapper implements Function1<PricesTotalsChart, CurrencyViewFeature.Effect> {
    public final CurrencyViewFeature.State state;

    public ChartMapper(CurrencyViewFeature.State state) {
        this.state = state;
    }

    @Override
    public final CurrencyViewFeature.Effect invoke(PricesTotalsChart it) {
        return new CurrencyViewFeature.Effect.LinearChartLoaded(
                state.getInterval(),
                state.getVsCurrency().getCode(),
                it
        );
    }
}
