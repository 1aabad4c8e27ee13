/*
 * Sorts Account objects by their names through a raw Comparator.
 */
package com.evrimex.threecommas.presentation.obviren.filter;

import com.evrimex.threecommas.models.accounts.Account;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AccountNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // compareValues puts null names first; non-Account arguments fail the cast.
        return ComparisonsKt.compareValues(((Account) first).getName(), ((Account) second).getName());
    }
}
