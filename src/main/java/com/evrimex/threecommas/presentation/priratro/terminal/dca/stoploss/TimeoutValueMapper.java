/*
 * Maps the number entered in the stop-loss timeout field to a TimeoutChangedAction that carries it
 * unchanged. A null number is rejected by the parameter check before any action is created.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeoutValueMapper extends Lambda<StopLossAction> implements Function1<BigDecimal, StopLossAction> {

    public static final TimeoutValueMapper INSTANCE = new TimeoutValueMapper();

    public TimeoutValueMapper() {
        super(1);
    }

    @Override
    public final StopLossAction invoke(BigDecimal it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new StopLossAction.TimeoutChangedAction(it);
    }
}
