/*
 * Wraps the loaded ticker list in a TickersLoaded effect, passing the list reference straight
 * through; the mapper has no state, so the single INSTANCE is reused.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details;

import com.evrimex.threecommas.models.market_data.Ticker;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TickersMapper implements Function1<List<Ticker>, CurrencyViewFeature.Effect> {
    public static final TickersMapper INSTANCE = new TickersMapper();

    @Override
    public final CurrencyViewFeature.Effect invoke(List<Ticker> it) {
        return new CurrencyViewFeature.Effect.TickersLoaded(it);
    }
}
