/*
 * Turns a Throwable into a ChartLoadingError effect without altering it; one stateless INSTANCE is
 * shared by all callers.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details;

import kotlin.jvm.functions.Function1;

public final class ThrowableMapper implements Function1<Throwable, CurrencyViewFeature.Effect> {
    public static final ThrowableMapper INSTANCE = new ThrowableMapper();

    @Override
    public final CurrencyViewFeature.Effect invoke(Throwable it) {
        return new CurrencyViewFeature.Effect.ChartLoadingError(it);
    }
}
