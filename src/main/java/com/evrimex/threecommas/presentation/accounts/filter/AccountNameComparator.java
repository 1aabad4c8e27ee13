/*
 * Orders connectable accounts by name using Kotlin's compareValues, which accepts null names and
 * puts them first. Each argument must be a ConnectableAccount, or the cast fails.
 */
package com.evrimex.threecommas.presentation.accounts.filter;

import com.evrimex.threecommas.models.accounts.ConnectableAccount;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class AccountNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((ConnectableAccount) first).getName(), ((ConnectableAccount) second).getName());
    }
}
