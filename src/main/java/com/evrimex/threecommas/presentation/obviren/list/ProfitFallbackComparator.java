/*
 * Wraps a primary profit comparator used by sortTradesByProfit for ascending sorts and decides
 * ties with a second profit lookup through the actor. Trades that give no usable profit get the
 * actor's sentinel value.
 */
package com.evrimex.threecommas.presentation.obviren.list;

import com.evrimex.threecommas.models.trades.Trade;
import com.evrimex.threecommas.models.trades.TradesSort;

import java.math.BigDecimal;
import java.util.Comparator;

// On a tie, compares by the other profit kind in ascending order
public final class ProfitFallbackComparator<T> implements Comparator {
    /**
     * The primary comparator, which orders trades by the selected profit kind; its answer stands
     * unless it returns 0.
     */
    public final Comparator comparator;
    public final TradesFeature.TradesActor actor;
    public final TradesSort sort;
    /**
     * The profit kind of the primary sort, true for percent. The tie-break looks up the opposite
     * kind.
     */
    public final boolean usePercent;

    @Override
    public final int compare(Object first, Object second) {
        int compare = comparator.compare(first, second);
        if (compare == 0) {
            Trade trade = (Trade) first;
            // !usePercent flips the kind, so a percent sort breaks ties by absolute value and a
            // value sort breaks ties by percent. isDescending is false here, so trades with no
            // profit get Integer.MAX_VALUE and still land last. Example: two trades both at 5
            // percent with values 10 and 30 order as 10, then 30.
            BigDecimal profit = actor.getProfitValue(trade, sort.isDescending(), !usePercent);
            Trade trade1 = (Trade) second;
            compare = kotlin.comparisons.ComparisonsKt.compareValues(profit, actor.getProfitValue(trade1, sort.isDescending(), !usePercent));
        }
        return compare;
    }

    public ProfitFallbackComparator(Comparator comparator, TradesFeature.TradesActor actor, TradesSort sort,
            boolean usePercent) {
        this.comparator = comparator;
        this.actor = actor;
        this.sort = sort;
        this.usePercent = usePercent;
    }
}
