/*
 * Wraps any Throwable in Effect.LoadingError, rejecting null first. The function is stateless, so
 * the one INSTANCE is shared by every caller that needs to turn a stream error into an effect.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TradingPairFeature$ToLoadingError extends Lambda<TradingPairFeature.Effect> implements Function1<Throwable, TradingPairFeature.Effect> {
    public static final TradingPairFeature$ToLoadingError INSTANCE = new TradingPairFeature$ToLoadingError();

    public TradingPairFeature$ToLoadingError() {
        super(1);
    }

    @Override
    public final TradingPairFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TradingPairFeature.Effect.LoadingError(it);
    }
}
