/*
 * Wraps a loaded list of trade steps in a StepsLoaded effect as given. ToEmptyStepsResult is the
 * failure counterpart and yields the same effect with an empty list.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.TradeStep;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ToStepsResult extends Lambda<TradeDetailsFeature.Effect> implements Function1<List<TradeStep>, TradeDetailsFeature.Effect> {

    public static final ToStepsResult INSTANCE = new ToStepsResult();

    public ToStepsResult() {
        super(1);
    }

    @Override
    public final TradeDetailsFeature.Effect invoke(List<TradeStep> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TradeDetailsFeature.Effect.StepsLoaded(it);
    }
}
