/*
 * Orders accounts by name ascending after lowercasing both names with Locale.ROOT, so case does
 * not affect the order. Actor.sortWith picks it for the NAME option when isDescending is true.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import com.evrimex.threecommas.models.accounts.Account;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class NameAscendingComparator<T> implements Comparator<T> {
    @Override public final int compare(T first, T second) {
        String firstName = ((Account) first).getName().toLowerCase(Locale.ROOT);
        String secondName = ((Account) second).getName().toLowerCase(Locale.ROOT);
        return ComparisonsKt.compareValues(firstName, secondName);
    }
}
