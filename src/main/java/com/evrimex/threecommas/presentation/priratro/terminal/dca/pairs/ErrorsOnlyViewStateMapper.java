/*
 * Turns the pairs feature state into a screen view model that carries only the selector part,
 * built by the inherited toSelectorState.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.dca.pairs.PairsScreenViewModel;

@StabilityInferred(parameters = 0)
public final class ErrorsOnlyViewStateMapper extends PairsStateMapper {
    public ErrorsOnlyViewStateMapper(Function2<? super Integer, ? super Object[], String> resToStr, Function1<? super Throwable, String> errorToStr) {
        super(resToStr, errorToStr);
        Intrinsics.checkNotNullParameter(resToStr, "resToStr");
        Intrinsics.checkNotNullParameter(errorToStr, "errorToStr");
    }

    @Override
    public PairsScreenViewModel invoke(PairsFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Mask 1 sets bit 0 of the Kotlin default-argument mask, so the leading null takes that
        // parameter's default and only the selector state is used.
        return new PairsScreenViewModel(null, toSelectorState(state), 1, null);
    }
}
