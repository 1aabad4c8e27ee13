/*
 * Orders by the wrapped primary comparator and, only when that returns 0, by name ascending after
 * lowercasing with Locale.ROOT. For the ACCOUNT option it wraps the market-name comparator, so two
 * accounts on the same market come out in alphabetical order of name.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import com.evrimex.threecommas.models.accounts.Account;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class ThenByNameComparator<T> implements Comparator<T> {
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

    public ThenByNameComparator(Comparator<T> primary) {
        this.primary = primary;
    }
}
