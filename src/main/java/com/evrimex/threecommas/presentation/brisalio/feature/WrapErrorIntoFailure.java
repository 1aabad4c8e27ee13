/*
 * Stateless error mapper: any Throwable becomes the general SwapFeature.Effect.Failure, unlike
 * WrapErrorAsFailure's AccountsFailed.
 */
package com.evrimex.threecommas.presentation.brisalio.feature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WrapErrorIntoFailure extends Lambda<SwapFeature.Effect> implements Function1<Throwable, SwapFeature.Effect> {
    public static final WrapErrorIntoFailure INSTANCE = new WrapErrorIntoFailure();

    public WrapErrorIntoFailure() {
        super(1);
    }
    @Override
    public final SwapFeature.Effect invoke(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "it");
        // The throwable is carried unchanged inside the new Failure effect.
        return new SwapFeature.Effect.Failure(t);
    }
}
