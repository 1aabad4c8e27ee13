/*
 * Orders by the wrapped primary comparator and, only when that returns 0, by lowercased name in
 * ascending order, the same tie-break as ThenByNameComparator. Wrapping BalanceComparator, it puts
 * the largest balance first, and accounts with equal amounts then come out alphabetically.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import com.evrimex.threecommas.models.accounts.Account;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class ThenByNameDescendingComparator<T> implements Comparator<T> {
    public final Comparator<T> primary;

    @Override public final int compare(T first, T second) {
        int result = this.primary.compare(first, second);
        if (result == 0) {
            String firstName = ((Account) first).getName().toLowerCase(Locale.ROOT);
            String secondName = ((Account) second).getName().toLowerCase(Locale.ROOT);
            result = ComparisonsKt.compareValues(firstName, secondName);
        }

        return result;
    }

    public ThenByNameDescendingComparator(Comparator<T> primary) {
        this.primary = primary;
    }
}
