/*
 * Wraps each incoming Wish, unaltered, in an Action.WishAction, turning wishes into the feature's
 * action type. A single stateless shared instance handles every call.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToInitialState extends Lambda<TradeDetailsFeature.Action> implements Function1<TradeDetailsFeature.Wish, TradeDetailsFeature.Action> {

    public static final ToInitialState INSTANCE = new ToInitialState();

    public ToInitialState() {
        super(1);
    }

    @Override
    public final TradeDetailsFeature.Action invoke(TradeDetailsFeature.Wish it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TradeDetailsFeature.Action.WishAction(it);
    }
}
