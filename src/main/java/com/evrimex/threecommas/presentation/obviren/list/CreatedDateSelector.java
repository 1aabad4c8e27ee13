/*
 * Singleton function that returns a trade's creation date. sortTradesBy turns that date into epoch
 * milliseconds, with a missing date counted as the current time, for CREATED sorts and for the
 * CLOSED fallback used on active trades.
 */
package com.evrimex.threecommas.presentation.obviren.list;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.Trade;

import kotlin.jvm.internal.Lambda;

import java.time.OffsetDateTime;

public final class CreatedDateSelector extends Lambda<OffsetDateTime> implements Function1<Trade, OffsetDateTime> {
    public static final CreatedDateSelector INSTANCE = new CreatedDateSelector();

    public CreatedDateSelector() {
        super(1);
    }

    @Override
    public final OffsetDateTime invoke(Trade trade) {
        return trade.getCreatedAt();
    }
}
