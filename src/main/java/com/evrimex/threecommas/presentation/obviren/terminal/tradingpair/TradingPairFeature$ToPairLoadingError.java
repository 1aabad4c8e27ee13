/*
 * Produces the same Effect.LoadingError as TradingPairFeature$ToLoadingError from a Throwable, so
 * errors routed through either function end up as one effect type. The function is stateless, and
 * a single INSTANCE is shared.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TradingPairFeature$ToPairLoadingError extends Lambda<TradingPairFeature.Effect> implements Function1<Throwable, TradingPairFeature.Effect> {
    public static final TradingPairFeature$ToPairLoadingError INSTANCE = new TradingPairFeature$ToPairLoadingError();

    public TradingPairFeature$ToPairLoadingError() {
        super(1);
    }

    @Override
    public final TradingPairFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TradingPairFeature.Effect.LoadingError(it);
    }
}
