/*
 * Stateless function wrapping a TradingPair, unchanged, in a new SwapFeature.Action.PairSelected;
 * the shared INSTANCE is used for every call.
 */
package com.evrimex.threecommas.presentation.brisalio.feature;

import com.evrimex.threecommas.models.trades.TradingPair;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WrapTradingPair extends Lambda<SwapFeature.Action.PairSelected> implements Function1<TradingPair, SwapFeature.Action.PairSelected> {
    public static final WrapTradingPair INSTANCE = new WrapTradingPair();

    public WrapTradingPair() {
        super(1);
    }

    @Override
    public final SwapFeature.Action.PairSelected invoke(TradingPair it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A new action per pair; the pair is not checked beyond being non-null.
        return new SwapFeature.Action.PairSelected(it);
    }
}
