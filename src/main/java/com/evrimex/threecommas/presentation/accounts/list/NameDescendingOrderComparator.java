/*
 * Orders accounts by lowercased name in descending order by comparing the second name against the
 * first. Actor.sortWith uses it for the NAME option when isDescending is false.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import com.evrimex.threecommas.models.accounts.Account;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class NameDescendingOrderComparator<T> implements Comparator<T> {
    @Override public final int compare(T first, T second) {
        String secondName = ((Account) second).getName().toLowerCase(Locale.ROOT);
        String firstName = ((Account) first).getName().toLowerCase(Locale.ROOT);
        return ComparisonsKt.compareValues(secondName, firstName);
    }
}
