/*
 * Singleton function that wraps an entered BigDecimal in a TargetProfitChangedAction, giving the
 * same result as TargetPercentMapper; the target percent input receives it as its second mapper
 * argument.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TargetValueMapper extends Lambda<TakeProfitAction.TargetProfitChangedAction> implements Function1<BigDecimal, TakeProfitAction.TargetProfitChangedAction> {
    public static final TargetValueMapper INSTANCE = new TargetValueMapper();

    public TargetValueMapper() {
        super(1);
    }

    @Override
    public final TakeProfitAction.TargetProfitChangedAction invoke(BigDecimal it) {
        // A null input fails here, before the action is built.
        Intrinsics.checkNotNullParameter(it, "it");
        return new TakeProfitAction.TargetProfitChangedAction(it);
    }
}
