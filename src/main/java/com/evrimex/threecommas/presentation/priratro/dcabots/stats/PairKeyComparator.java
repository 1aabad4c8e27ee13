package com.evrimex.threecommas.presentation.priratro.dcabots.stats;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Its compare casts both arguments to Pair and their getFirst() values to String. Any other element type
 * fails with ClassCastException.
 */
public final class PairKeyComparator<T> implements Comparator {

    public PairKeyComparator() {
    }

    @Override
    public final int compare(Object t1, Object t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues((String) ((Pair) t1).getFirst(), (String) ((Pair) t2).getFirst());
    }
}
