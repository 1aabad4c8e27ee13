/*
 * Maps any throwable to a FundsFailed effect that holds it. One stateless shared instance serves
 * every call, and a null throwable is rejected with an exception.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToGeneralErrorResult extends Lambda<TradeDetailsFeature.Effect> implements Function1<Throwable, TradeDetailsFeature.Effect> {

    public static final ToGeneralErrorResult INSTANCE = new ToGeneralErrorResult();

    public ToGeneralErrorResult() {
        super(1);
    }

    @Override
    public final TradeDetailsFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TradeDetailsFeature.Effect.FundsFailed(it);
    }
}
