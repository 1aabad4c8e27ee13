/*
 * Orders two trades by the Long key that a selector returns for each, largest first; sortTradesBy
 * uses it when the sort is descending.
 */
package com.evrimex.threecommas.presentation.obviren.list;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.Trade;

import java.util.Comparator;

public final class DescendingDateComparator<T> implements Comparator {
    public final Function1 selector;

    @Override
    public final int compare(Object first, Object second) {
        // The second trade's key is read first, so the comparison is reversed. With first = 1000
        // and second = 3000, compareValues(3000, 1000) is positive, so the trade with 3000 sorts
        // ahead.
        Trade trade = (Trade) second;
        Long millis = (Long) selector.invoke(trade);
        Trade trade1 = (Trade) first;
        return kotlin.comparisons.ComparisonsKt.compareValues(millis, (Long) selector.invoke(trade1));
    }

    public DescendingDateComparator(Function1 selector) {
        this.selector = selector;
    }
}
