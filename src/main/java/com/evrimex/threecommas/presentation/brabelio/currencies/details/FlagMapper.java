/*
 * Turns a Boolean into a FavouriteStateLoaded effect carrying the same value; the stateless mapper
 * is shared through INSTANCE.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details;

import kotlin.jvm.functions.Function1;

public final class FlagMapper implements Function1<Boolean, CurrencyViewFeature.Effect> {
    public static final FlagMapper INSTANCE = new FlagMapper();

    @Override
    public final CurrencyViewFeature.Effect invoke(Boolean it) {
        return new CurrencyViewFeature.Effect.FavouriteStateLoaded(it);
    }
}
