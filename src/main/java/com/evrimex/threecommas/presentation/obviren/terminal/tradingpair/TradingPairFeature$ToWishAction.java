/*
 * Lifts a feature Wish into Action.WishAction so a wish can be handled wherever an Action is
 * expected. A null wish is rejected, and the one stateless INSTANCE is shared.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TradingPairFeature$ToWishAction extends Lambda<TradingPairFeature.Action> implements Function1<TradingPairFeature.Wish, TradingPairFeature.Action> {
    public static final TradingPairFeature$ToWishAction INSTANCE = new TradingPairFeature$ToWishAction();

    public TradingPairFeature$ToWishAction() {
        super(1);
    }

    @Override
    public final TradingPairFeature.Action invoke(TradingPairFeature.Wish it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TradingPairFeature.Action.WishAction(it);
    }
}
