package com.evrimex.threecommas.presentation.obviren.details;

import bu.Function1;

import cu.Intrinsics;
import cu.Lambda;

/**
 * Sharing failures are reported as LoadError, the same effect ToSubmitErrorResult emits.
 */
public final class ToSharingErrorResult extends Lambda<TradeDetailsFeature.Effect> implements Function1<Throwable, TradeDetailsFeature.Effect> {

    public static final ToSharingErrorResult INSTANCE = new ToSharingErrorResult();

    public ToSharingErrorResult() {
        super(1);
    }

    @Override
    public final TradeDetailsFeature.Effect invoke(Throwable it) {
        Intrinsics.i(it, "it");
        return new TradeDetailsFeature.Effect.LoadError(it);
    }
}
