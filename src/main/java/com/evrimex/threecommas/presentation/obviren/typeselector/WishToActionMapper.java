/*
 * Turns every wish into an ExecuteAction that holds it unchanged, so the Actor sees the original
 * wish and dispatches on its type.
 */
package com.evrimex.threecommas.presentation.obviren.typeselector;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WishToActionMapper extends Lambda<TradeTypeSelectorFeature.Action> implements Function1<TradeTypeSelectorFeature.Wish, TradeTypeSelectorFeature.Action> {
    public static final WishToActionMapper INSTANCE = new WishToActionMapper();

    public WishToActionMapper() {
        // Arity 1: it takes one wish and returns one action.
        super(1);
    }

    @Override
    public final TradeTypeSelectorFeature.Action invoke(TradeTypeSelectorFeature.Wish it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TradeTypeSelectorFeature.Action.ExecuteAction(it);
    }
}
