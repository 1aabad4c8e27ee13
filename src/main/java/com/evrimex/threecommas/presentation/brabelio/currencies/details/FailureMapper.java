/*
 * Turns a Throwable into a ChartLoadingError effect, passing it on unchanged; being stateless, one
 * shared INSTANCE serves every caller.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details;

import kotlin.jvm.functions.Function1;

public final class FailureMapper implements Function1<Throwable, CurrencyViewFeature.Effect> {
    public static final FailureMapper INSTANCE = new FailureMapper();

    @Override
    public final CurrencyViewFeature.Effect invoke(Throwable it) {
        return new CurrencyViewFeature.Effect.ChartLoadingError(it);
    }
}
