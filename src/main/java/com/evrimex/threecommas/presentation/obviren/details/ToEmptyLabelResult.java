package com.evrimex.threecommas.presentation.obviren.details;

import bu.Function1;

import cu.Intrinsics;
import cu.Lambda;

/**
 * Turns a logo failure into LogoLoaded(null) instead of an error. A combine step that casts its
 * input to LogoLoaded can then still proceed.
 */
public final class ToEmptyLabelResult extends Lambda<TradeDetailsFeature.Effect> implements Function1<Throwable, TradeDetailsFeature.Effect> {

    public static final ToEmptyLabelResult INSTANCE = new ToEmptyLabelResult();

    public ToEmptyLabelResult() {
        super(1);
    }

    @Override
    public final TradeDetailsFeature.Effect invoke(Throwable it) {
        Intrinsics.i(it, "it");
        return new TradeDetailsFeature.Effect.LogoLoaded(null);
    }
}
