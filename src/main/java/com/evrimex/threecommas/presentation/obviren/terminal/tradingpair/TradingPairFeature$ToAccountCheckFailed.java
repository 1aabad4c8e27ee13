/*
 * Wraps a Throwable in Effect.AccountCheckFailed so an error can continue as a feature effect; a
 * null argument is rejected first.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TradingPairFeature$ToAccountCheckFailed extends Lambda<TradingPairFeature.Effect> implements Function1<Throwable, TradingPairFeature.Effect> {
    /**
     * Holds no state, so this single shared instance is reused instead of creating new ones.
     */
    public static final TradingPairFeature$ToAccountCheckFailed INSTANCE = new TradingPairFeature$ToAccountCheckFailed();

    public TradingPairFeature$ToAccountCheckFailed() {
        super(1);
    }

    @Override
    public final TradingPairFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TradingPairFeature.Effect.AccountCheckFailed(it);
    }
}
