/*
 * Singleton function that returns a trade's close date. sortTradesBy turns that date into epoch
 * milliseconds, with a missing date counted as the current time, to order trades by when they
 * closed.
 */
package com.evrimex.threecommas.presentation.obviren.list;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.Trade;

import kotlin.jvm.internal.Lambda;

import java.time.OffsetDateTime;

public final class ClosedDateSelector extends Lambda<OffsetDateTime> implements Function1<Trade, OffsetDateTime> {
    public static final ClosedDateSelector INSTANCE = new ClosedDateSelector();

    public ClosedDateSelector() {
        super(1);
    }

    @Override
    public final OffsetDateTime invoke(Trade trade) {
        return trade.getClosedAt();
    }
}
