/*
 * Turns any throwable into a CurrencyCodeLoaded effect with an empty string, so the combiners
 * still get a currency code effect and write an empty code into the pair.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToEmptySymbolResult extends Lambda<TradeDetailsFeature.Effect> implements Function1<Throwable, TradeDetailsFeature.Effect> {

    public static final ToEmptySymbolResult INSTANCE = new ToEmptySymbolResult();

    public ToEmptySymbolResult() {
        super(1);
    }

    @Override
    public final TradeDetailsFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TradeDetailsFeature.Effect.CurrencyCodeLoaded("");
    }
}
