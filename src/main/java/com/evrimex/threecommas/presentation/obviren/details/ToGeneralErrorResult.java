package com.evrimex.threecommas.presentation.obviren.details;

import bu.Function1;

import cu.Intrinsics;
import cu.Lambda;

/**
 * Wraps any failure as FundsFailed and keeps the throwable.
 */
public final class ToGeneralErrorResult extends Lambda<TradeDetailsFeature.Effect> implements Function1<Throwable, TradeDetailsFeature.Effect> {

    public static final ToGeneralErrorResult INSTANCE = new ToGeneralErrorResult();

    public ToGeneralErrorResult() {
        super(1);
    }

    @Override
    public final TradeDetailsFeature.Effect invoke(Throwable it) {
        Intrinsics.i(it, "it");
        return new TradeDetailsFeature.Effect.FundsFailed(it);
    }
}
