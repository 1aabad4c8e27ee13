/*
 * Orders two trades by the Long key that a selector returns for each, smallest first; sortTradesBy
 * uses it for ascending date sorts, with keys in epoch milliseconds.
 */
package com.evrimex.threecommas.presentation.obviren.list;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.Trade;

import java.util.Comparator;

public final class AscendingDateComparator<T> implements Comparator {
    public final Function1 selector;

    @Override
    public final int compare(Object first, Object second) {
        Trade trade = (Trade) first;
        // The selector's result is cast to Long, so the selector must return a Long key, such as
        // EpochMillisSelector in sortTradesBy, and not a date.
        Long millis = (Long) selector.invoke(trade);
        Trade trade1 = (Trade) second;
        // compareValues ranks a null key before any non-null key. Keys 1000 and 3000 return a
        // negative value, so the trade with 1000 sorts first.
        return kotlin.comparisons.ComparisonsKt.compareValues(millis, (Long) selector.invoke(trade1));
    }

    public AscendingDateComparator(Function1 selector) {
        this.selector = selector;
    }
}
