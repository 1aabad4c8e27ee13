package com.evrimex.threecommas.presentation.obviren.list;

import bu.l_2;

import com.evrimex.threecommas.models.trades.Trade;

import java.util.Comparator;

/**
 * Earlier epoch millis come first. The selector must return Long, and toEpochMillis turns a
 * missing date into the current time.
 */
public final class AscendingDateComparator<T> implements Comparator {
    public final l_2 selector;

    @Override
    public final int compare(Object first, Object second) {
        Trade trade = (Trade) first;
        Long millis = (Long) selector.invoke(trade);
        Trade trade1 = (Trade) second;
        return st.b_2.d(millis, (Long) selector.invoke(trade1));
    }

    public AscendingDateComparator(l_2 selector) {
        this.selector = selector;
    }
}
