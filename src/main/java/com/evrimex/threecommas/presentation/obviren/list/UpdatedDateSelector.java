/*
 * Singleton function that returns a trade's last update date. sortTradesBy turns that date into
 * epoch milliseconds, with a missing date counted as the current time, for UPDATED sorts.
 */
package com.evrimex.threecommas.presentation.obviren.list;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.Trade;

import kotlin.jvm.internal.Lambda;

import java.time.OffsetDateTime;

public final class UpdatedDateSelector extends Lambda<OffsetDateTime> implements Function1<Trade, OffsetDateTime> {
    public static final UpdatedDateSelector INSTANCE = new UpdatedDateSelector();

    public UpdatedDateSelector() {
        super(1);
    }

    @Override
    public final OffsetDateTime invoke(Trade trade) {
        return trade.getUpdatedAt();
    }
}
