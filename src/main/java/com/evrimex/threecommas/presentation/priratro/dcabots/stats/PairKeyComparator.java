package com.evrimex.threecommas.presentation.priratro.dcabots.stats;

import java.util.Comparator;

import pt.o_2;

/**
 * Its compare casts both arguments to o_2 and their c() values to String. Any other element type
 * fails with ClassCastException.
 */
public final class PairKeyComparator<T> implements Comparator {

    public PairKeyComparator() {
    }

    @Override
    public final int compare(Object t1, Object t2) {
        return st.b_2.d((String) ((o_2) t1).c(), (String) ((o_2) t2).c());
    }
}
