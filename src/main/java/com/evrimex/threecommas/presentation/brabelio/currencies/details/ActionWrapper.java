/*
 * Wraps every feature Intent, unchanged, in an Execute action; the mapper holds no state, so the
 * shared INSTANCE serves every call.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details;

import kotlin.jvm.functions.Function1;

public final class ActionWrapper implements Function1<CurrencyViewFeature.Intent, CurrencyViewFeature.Action> {
    public static final ActionWrapper INSTANCE = new ActionWrapper();

    @Override
    public final CurrencyViewFeature.Action invoke(CurrencyViewFeature.Intent it) {
        return new CurrencyViewFeature.Action.Execute(it);
    }
}
