package com.evrimex.threecommas.presentation.obviren.details;

import bu.Function1;

import cu.Intrinsics;
import cu.Lambda;

/**
 * Failure mapper that passes its fixed flag through into RequestFailed alongside the error.
 */
public final class ToFlaggedErrorResult extends Lambda<TradeDetailsFeature.Effect> implements Function1<Throwable, TradeDetailsFeature.Effect> {

    public final boolean flag;


    @Override
    public final TradeDetailsFeature.Effect invoke(Throwable it) {
        Intrinsics.i(it, "it");
        return new TradeDetailsFeature.Effect.RequestFailed(it, flag);
    }

    public ToFlaggedErrorResult(boolean flag) {
        super(1);
        this.flag = flag;
    }
}
