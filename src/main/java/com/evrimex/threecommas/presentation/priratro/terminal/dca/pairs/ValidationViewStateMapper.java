/*
 * Turns the pairs feature state into a screen view model holding only the items part from the
 * inherited toItemsState; PairsFragment uses it for its state binding.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.dca.pairs.PairsScreenViewModel;

@StabilityInferred(parameters = 0)
public final class ValidationViewStateMapper extends PairsStateMapper {
    public ValidationViewStateMapper(Function2<? super Integer, ? super Object[], String> resToStr, Function1<? super Throwable, String> errorToStr) {
        super(resToStr, errorToStr);
        Intrinsics.checkNotNullParameter(resToStr, "resToStr");
        Intrinsics.checkNotNullParameter(errorToStr, "errorToStr");
    }

    @Override
    public PairsScreenViewModel invoke(PairsFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Mask 2 sets bit 1, so the null selector argument takes its constructor default.
        return new PairsScreenViewModel(toItemsState(state), null, 2, null);
    }
}
