/*
 * Orders accounts by market name, not by name, in descending order after lowercasing with
 * Locale.ROOT. It is the primary comparator that ThenByNameComparator wraps for the ACCOUNT
 * option.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import com.evrimex.threecommas.models.accounts.Account;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class NameDescendingComparator<T> implements Comparator<T> {
    @Override public final int compare(T first, T second) {
        String secondName = ((Account) second).getMarketName().toLowerCase(Locale.ROOT);
        String firstName = ((Account) first).getMarketName().toLowerCase(Locale.ROOT);
        return ComparisonsKt.compareValues(secondName, firstName);
    }
}
