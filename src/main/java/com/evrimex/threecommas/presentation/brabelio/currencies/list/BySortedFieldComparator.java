/*
 * Orders currencies ascending by their change percent for the interval held in the captured State.
 * The interval is read from that State on every comparison.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import com.evrimex.threecommas.models.market_data.Currency;
import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFeature.State;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BySortedFieldComparator<T> implements Comparator {
    public final State $state;

    public BySortedFieldComparator(State state) {
        this.$state = state;
    }

    @Override
    public final int compare(Object t, Object t2) {
        // Example: changes of -1.5 and 2.0 give a negative result, so -1.5 sorts first.
        return ComparisonsKt.compareValues(((Currency) t).changePercentFor(this.$state.getInterval()), ((Currency) t2).changePercentFor(this.$state.getInterval()));
    }
}
