/*
 * Wraps a loaded list of trading pairs into an AvailablePairsLoaded effect; a single stateless
 * INSTANCE is reused.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import com.evrimex.threecommas.models.trades.TradingPair;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairsFeature$ActionExecutor$ToAvailablePairsLoaded extends Lambda implements Function1 {
    public static final PairsFeature$ActionExecutor$ToAvailablePairsLoaded INSTANCE =
            new PairsFeature$ActionExecutor$ToAvailablePairsLoaded();

    public PairsFeature$ActionExecutor$ToAvailablePairsLoaded() {
        super(1);
    }

    public final PairsFeature.Effect invoke(List<TradingPair> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new PairsFeature.Effect.AvailablePairsLoaded(it);
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for the raw Function1 interface: the argument is cast to List and passed on, so a
        // value of any other type fails with ClassCastException.
        return invoke((List) o);
    }
}
