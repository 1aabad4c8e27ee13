/*
 * Orders objects by the length of their strings, so shorter strings sort first and equal lengths
 * tie.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.details;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class LengthComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Both arguments are cast to String, so any other element type throws ClassCastException.
        return ComparisonsKt.compareValues(((String) first).length(), ((String) second).length());
    }
}
