/*
 * Turns a Boolean into a FavouriteStateChanged effect carrying the same value; it keeps no state,
 * so one shared INSTANCE suffices.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details;

import kotlin.jvm.functions.Function1;

public final class LoadingStateMapper implements Function1<Boolean, CurrencyViewFeature.Effect> {
    public static final LoadingStateMapper INSTANCE = new LoadingStateMapper();

    @Override
    public final CurrencyViewFeature.Effect invoke(Boolean it) {
        return new CurrencyViewFeature.Effect.FavouriteStateChanged(it);
    }
}
