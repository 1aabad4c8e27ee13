/*
 * Wraps the descending profit comparator from sortTradesByProfit and settles ties with a reversed
 * lookup of the other profit kind. Missing profits get the actor's descending sentinel.
 */
package com.evrimex.threecommas.presentation.obviren.list;

import com.evrimex.threecommas.models.trades.Trade;
import com.evrimex.threecommas.models.trades.TradesSort;

import java.math.BigDecimal;
import java.util.Comparator;

// On a tie, compares by the other profit kind in descending order
public final class ReversedProfitFallbackComparator<T> implements Comparator {
    /**
     * The primary descending comparator; a tie-break is computed only when it returns 0.
     */
    public final Comparator comparator;
    public final TradesFeature.TradesActor actor;
    public final TradesSort sort;
    public final boolean usePercent;

    @Override
    public final int compare(Object first, Object second) {
        int compare = comparator.compare(first, second);
        if (compare == 0) {
            // The second trade is read first, which reverses the tie-break. With isDescending
            // true, trades that have no profit get Integer.MIN_VALUE and still sort last. Example:
            // two trades both at 5 percent with values 10 and 30 order as 30, then 10. !usePercent
            // below picks the opposite profit kind, as in the ascending variant.
            Trade trade = (Trade) second;
            BigDecimal profit = actor.getProfitValue(trade, sort.isDescending(), !usePercent);
            Trade trade1 = (Trade) first;
            compare = kotlin.comparisons.ComparisonsKt.compareValues(profit, actor.getProfitValue(trade1, sort.isDescending(), !usePercent));
        }
        return compare;
    }

    public ReversedProfitFallbackComparator(Comparator comparator, TradesFeature.TradesActor actor, TradesSort sort,
            boolean usePercent) {
        this.comparator = comparator;
        this.actor = actor;
        this.sort = sort;
        this.usePercent = usePercent;
    }
}
