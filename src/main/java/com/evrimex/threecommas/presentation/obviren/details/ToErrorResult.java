/*
 * Maps a throwable to an ActionFailed effect that carries it, so an error can be delivered as an
 * ordinary effect value. A single shared instance serves every call.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToErrorResult extends Lambda<TradeDetailsFeature.Effect> implements Function1<Throwable, TradeDetailsFeature.Effect> {

    public static final ToErrorResult INSTANCE = new ToErrorResult();

    public ToErrorResult() {
        super(1);
    }

    @Override
    public final TradeDetailsFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TradeDetailsFeature.Effect.ActionFailed(it);
    }
}
