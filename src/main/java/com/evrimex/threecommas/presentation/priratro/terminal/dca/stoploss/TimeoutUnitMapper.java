/*
 * Maps the time unit picked in the stop-loss timeout selector to a TimeoutUnitAction.
 * StopLossMapper passes INSTANCE to the selector, so every pick reuses one function object.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeoutUnitMapper extends Lambda<StopLossAction> implements Function1<TimeUnit, StopLossAction> {

    public static final TimeoutUnitMapper INSTANCE = new TimeoutUnitMapper();

    public TimeoutUnitMapper() {
        super(1);
    }

    @Override
    public final StopLossAction invoke(TimeUnit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new StopLossAction.TimeoutUnitAction(it);
    }
}
