/*
 * Wraps each feature wish unchanged in an Execute action, so every wish reaches the feature as a
 * direct execution. The shared INSTANCE serves as the mapper.
 */
package com.evrimex.threecommas.presentation.obviren.sort;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WishToActionMapper
        extends Lambda<TradesSortFeature.Action>
        implements Function1<TradesSortFeature.Wish, TradesSortFeature.Action> {
    public static final WishToActionMapper INSTANCE = new WishToActionMapper();

    public WishToActionMapper() {
        // Arity 1 tells Lambda that invoke takes one argument.
        super(1);
    }

    @Override
    public final TradesSortFeature.Action invoke(TradesSortFeature.Wish it) {
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        return new TradesSortFeature.Action.Execute(it);
    }
}
