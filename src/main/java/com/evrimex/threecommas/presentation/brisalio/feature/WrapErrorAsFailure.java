/*
 * Stateless error mapper: any Throwable becomes a SwapFeature.Effect.AccountsFailed carrying it,
 * turning an error into a value of the Effect type.
 */
package com.evrimex.threecommas.presentation.brisalio.feature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WrapErrorAsFailure extends Lambda<SwapFeature.Effect> implements Function1<Throwable, SwapFeature.Effect> {
    public static final WrapErrorAsFailure INSTANCE = new WrapErrorAsFailure();

    public WrapErrorAsFailure() {
        super(1);
    }
    @Override
    public final SwapFeature.Effect invoke(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "it");
        // The throwable is kept whole inside the effect, not reduced to a message.
        return new SwapFeature.Effect.AccountsFailed(t);
    }
}
