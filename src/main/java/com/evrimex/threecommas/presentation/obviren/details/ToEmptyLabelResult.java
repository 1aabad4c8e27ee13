/*
 * Turns any throwable into a LogoLoaded effect with a null URL, so a failed logo load still yields
 * the effect that the combiners expect as their first argument.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToEmptyLabelResult extends Lambda<TradeDetailsFeature.Effect> implements Function1<Throwable, TradeDetailsFeature.Effect> {

    public static final ToEmptyLabelResult INSTANCE = new ToEmptyLabelResult();

    public ToEmptyLabelResult() {
        super(1);
    }

    @Override
    public final TradeDetailsFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TradeDetailsFeature.Effect.LogoLoaded(null);
    }
}
