/*
 * Turns any Throwable into a GeneralError effect; the mapper is stateless, so the shared INSTANCE
 * serves every call.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details;

import kotlin.jvm.functions.Function1;

public final class ErrorMapper implements Function1<Throwable, CurrencyViewFeature.Effect> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final CurrencyViewFeature.Effect invoke(Throwable it) {
        return new CurrencyViewFeature.Effect.GeneralError(it);
    }
}
