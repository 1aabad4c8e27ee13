/*
 * Singleton function that wraps an entered BigDecimal in a TargetProfitChangedAction; the target
 * percent input in TakeProfitItemsMapper receives it as one of its two mapper arguments.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TargetPercentMapper extends Lambda<TakeProfitAction.TargetProfitChangedAction> implements Function1<BigDecimal, TakeProfitAction.TargetProfitChangedAction> {
    public static final TargetPercentMapper INSTANCE = new TargetPercentMapper();

    public TargetPercentMapper() {
        super(1);
    }

    @Override
    public final TakeProfitAction.TargetProfitChangedAction invoke(BigDecimal it) {
        // A null input fails here, before any action is built.
        Intrinsics.checkNotNullParameter(it, "it");
        return new TakeProfitAction.TargetProfitChangedAction(it);
    }
}
