/*
 * Singleton function that wraps an entered BigDecimal in a TrailingPercentChangedAction, giving
 * the same result as TrailingPercentMapper; the trailing input receives it as its second mapper
 * argument.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrailingValueMapper extends Lambda<TakeProfitAction.TrailingPercentChangedAction> implements Function1<BigDecimal, TakeProfitAction.TrailingPercentChangedAction> {
    public static final TrailingValueMapper INSTANCE = new TrailingValueMapper();

    public TrailingValueMapper() {
        super(1);
    }

    @Override
    public final TakeProfitAction.TrailingPercentChangedAction invoke(BigDecimal it) {
        // A null input fails here, before the action is built.
        Intrinsics.checkNotNullParameter(it, "it");
        return new TakeProfitAction.TrailingPercentChangedAction(it);
    }
}
