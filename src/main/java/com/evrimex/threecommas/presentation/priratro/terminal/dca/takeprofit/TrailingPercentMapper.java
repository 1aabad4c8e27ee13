/*
 * Singleton function that wraps an entered BigDecimal in a TrailingPercentChangedAction; the
 * trailing percent input in TakeProfitItemsMapper receives it as one of its two mapper arguments.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrailingPercentMapper extends Lambda<TakeProfitAction.TrailingPercentChangedAction> implements Function1<BigDecimal, TakeProfitAction.TrailingPercentChangedAction> {
    public static final TrailingPercentMapper INSTANCE = new TrailingPercentMapper();

    public TrailingPercentMapper() {
        super(1);
    }

    @Override
    public final TakeProfitAction.TrailingPercentChangedAction invoke(BigDecimal it) {
        // A null input fails here, before any action is built.
        Intrinsics.checkNotNullParameter(it, "it");
        return new TakeProfitAction.TrailingPercentChangedAction(it);
    }
}
