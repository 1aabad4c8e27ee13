/*
 * Orders currencies descending by change percent for the captured State's interval, by swapping
 * the arguments to compareValues. The State is read on each comparison.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import com.evrimex.threecommas.models.market_data.Currency;
import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFeature.State;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BySortedFieldDescComparator<T> implements Comparator {
    public final State $state;

    public BySortedFieldDescComparator(State state) {
        this.$state = state;
    }

    @Override
    public final int compare(Object t, Object t2) {
        // Example: changes of -1.5 and 2.0 put 2.0 first.
        return ComparisonsKt.compareValues(((Currency) t2).changePercentFor(this.$state.getInterval()), ((Currency) t).changePercentFor(this.$state.getInterval()));
    }
}
