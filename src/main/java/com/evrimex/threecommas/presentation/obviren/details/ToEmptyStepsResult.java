package com.evrimex.threecommas.presentation.obviren.details;

import bu.Function1;

import cu.Intrinsics;
import cu.Lambda;

import qt.CollectionsKt;

/**
 * Turns a steps failure into StepsLoaded instead of an error, so the three-way combine still gets
 * a StepsLoaded input.
 */
public final class ToEmptyStepsResult extends Lambda<TradeDetailsFeature.Effect> implements Function1<Throwable, TradeDetailsFeature.Effect> {

    public static final ToEmptyStepsResult INSTANCE = new ToEmptyStepsResult();

    public ToEmptyStepsResult() {
        super(1);
    }

    @Override
    public final TradeDetailsFeature.Effect invoke(Throwable it) {
        Intrinsics.i(it, "it");
        return new TradeDetailsFeature.Effect.StepsLoaded(CollectionsKt.l());
    }
}
