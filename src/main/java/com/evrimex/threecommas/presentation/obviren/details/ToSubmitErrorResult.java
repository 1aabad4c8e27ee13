/*
 * Maps any throwable to a LoadError effect that carries it, the same output as
 * ToSharingErrorResult. A null throwable is rejected with an exception before the effect is built.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToSubmitErrorResult extends Lambda<TradeDetailsFeature.Effect> implements Function1<Throwable, TradeDetailsFeature.Effect> {

    public static final ToSubmitErrorResult INSTANCE = new ToSubmitErrorResult();

    public ToSubmitErrorResult() {
        super(1);
    }

    @Override
    public final TradeDetailsFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TradeDetailsFeature.Effect.LoadError(it);
    }
}
