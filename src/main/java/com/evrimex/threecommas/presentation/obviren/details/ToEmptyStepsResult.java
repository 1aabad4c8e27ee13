/*
 * Turns any throwable into a StepsLoaded effect with an empty list, so a failed step load still
 * gives CombineTradeUpdateWithSteps the StepsLoaded it needs as its second argument.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

public final class ToEmptyStepsResult extends Lambda<TradeDetailsFeature.Effect> implements Function1<Throwable, TradeDetailsFeature.Effect> {

    public static final ToEmptyStepsResult INSTANCE = new ToEmptyStepsResult();

    public ToEmptyStepsResult() {
        super(1);
    }

    @Override
    public final TradeDetailsFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TradeDetailsFeature.Effect.StepsLoaded(CollectionsKt.emptyList());
    }
}
