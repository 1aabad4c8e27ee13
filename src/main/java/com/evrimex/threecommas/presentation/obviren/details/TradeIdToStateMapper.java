/*
 * A stateless singleton function that unboxes a trade id and wraps it in a TradeIdAction; the
 * super(1) call declares its arity of one argument.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TradeIdToStateMapper extends Lambda<TradeDetailsFeature.Action> implements Function1<Integer, TradeDetailsFeature.Action> {
    public static final TradeIdToStateMapper INSTANCE = new TradeIdToStateMapper();

    public TradeIdToStateMapper() {
        super(1);
    }

    @Override
    public final TradeDetailsFeature.Action invoke(Integer it) {
        // A null Integer is rejected here with a named exception before the intValue() call could
        // throw a bare NullPointerException.
        Intrinsics.checkNotNullParameter(it, "it");
        return new TradeDetailsFeature.Action.TradeIdAction(it.intValue());
    }
}
