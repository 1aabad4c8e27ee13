/*
 * Supplies a comparator over Account objects keyed on the code of each account's primary coin
 * amount.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import com.evrimex.threecommas.models.accounts.Account;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders accounts by their primary coin code, descending.
public final class PairsFeature$ActionExecutor$PrimaryCoinComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        // Passing (o1, o) to compareValues reverses the natural order, e.g. code "USDT" sorts
        // before "BTC".
        return ComparisonsKt.compareValues(((Account) o1).getAmountPrimaryCoin().getCode(),
                ((Account) o).getAmountPrimaryCoin().getCode());
    }
}
