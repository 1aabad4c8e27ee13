/*
 * Maps a throwable to a RequestFailed effect that holds the error and the boolean fixed at
 * construction. The flag cannot change afterwards, so each flag value needs its own instance.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToFlaggedErrorResult extends Lambda<TradeDetailsFeature.Effect> implements Function1<Throwable, TradeDetailsFeature.Effect> {

    public final boolean flag;


    @Override
    public final TradeDetailsFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TradeDetailsFeature.Effect.RequestFailed(it, flag);
    }

    public ToFlaggedErrorResult(boolean flag) {
        super(1);
        this.flag = flag;
    }
}
