/*
 * Orders accounts by name through compareValues, so null names sort first; an argument that is not
 * an Account fails the cast.
 */
package com.evrimex.threecommas.presentation.priratro.bots.filter;

import com.evrimex.threecommas.models.accounts.Account;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((Account) a).getName(), ((Account) b).getName());
    }
}
