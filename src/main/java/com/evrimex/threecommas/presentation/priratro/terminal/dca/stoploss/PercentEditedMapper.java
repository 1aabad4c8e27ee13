/*
 * Turns an edited percentage into the same PercentChangedAction that PercentChangedMapper builds,
 * so both callbacks of the percent input lead to one action type. The shared INSTANCE is reused,
 * so no new function object is allocated per edit.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PercentEditedMapper extends Lambda<StopLossAction.PercentChangedAction> implements Function1<BigDecimal, StopLossAction.PercentChangedAction> {

    public static final PercentEditedMapper INSTANCE = new PercentEditedMapper();

    public PercentEditedMapper() {
        super(1);
    }

    @Override
    public final StopLossAction.PercentChangedAction invoke(BigDecimal it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new StopLossAction.PercentChangedAction(it);
    }
}
