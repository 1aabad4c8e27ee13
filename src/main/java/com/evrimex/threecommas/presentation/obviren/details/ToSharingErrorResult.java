/*
 * Maps any throwable to a LoadError effect that holds it. ToSubmitErrorResult produces the same
 * effect, so the two failures cannot be told apart by effect type.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToSharingErrorResult extends Lambda<TradeDetailsFeature.Effect> implements Function1<Throwable, TradeDetailsFeature.Effect> {

    public static final ToSharingErrorResult INSTANCE = new ToSharingErrorResult();

    public ToSharingErrorResult() {
        super(1);
    }

    @Override
    public final TradeDetailsFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TradeDetailsFeature.Effect.LoadError(it);
    }
}
