package com.evrimex.threecommas.presentation.obviren.list;

import bu.l_2;

import com.evrimex.threecommas.models.trades.Trade;

import cu.v_2;

import java.time.OffsetDateTime;

/**
 * Key for the CREATED sort. toEpochMillis treats a null date as the current time.
 */
public final class CreatedDateSelector extends v_2<OffsetDateTime> implements l_2<Trade, OffsetDateTime> {
    public static final CreatedDateSelector INSTANCE = new CreatedDateSelector();

    public CreatedDateSelector() {
        super(1);
    }

    @Override
    public final OffsetDateTime invoke(Trade trade) {
        return trade.getCreatedAt();
    }
}
