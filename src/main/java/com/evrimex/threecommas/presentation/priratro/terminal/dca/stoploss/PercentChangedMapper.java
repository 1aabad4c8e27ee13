/*
 * Wraps a percentage value from the stop-loss percent field in a PercentChangedAction.
 * StopLossMapper hands the shared INSTANCE to the percent input as one of its callbacks.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PercentChangedMapper extends Lambda<StopLossAction.PercentChangedAction> implements Function1<BigDecimal, StopLossAction.PercentChangedAction> {

    public static final PercentChangedMapper INSTANCE = new PercentChangedMapper();

    public PercentChangedMapper() {
        super(1);
    }

    @Override
    public final StopLossAction.PercentChangedAction invoke(BigDecimal it) {
        // A null value throws here, before any action is built.
        Intrinsics.checkNotNullParameter(it, "it");
        return new StopLossAction.PercentChangedAction(it);
    }
}
