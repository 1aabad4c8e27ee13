package com.evrimex.threecommas.presentation.obviren.list;

import bu.l_2;

import com.evrimex.threecommas.models.trades.Trade;

import cu.v_2;

import java.time.OffsetDateTime;

/**
 * Key for the CLOSED sort. toEpochMillis treats a trade with no close date as closed now.
 */
public final class ClosedDateSelector extends v_2<OffsetDateTime> implements l_2<Trade, OffsetDateTime> {
    public static final ClosedDateSelector INSTANCE = new ClosedDateSelector();

    public ClosedDateSelector() {
        super(1);
    }

    @Override
    public final OffsetDateTime invoke(Trade trade) {
        return trade.getClosedAt();
    }
}
