/*
 * Orders accounts by primary-coin amount, largest first, by comparing the second amount against
 * the first. Each element is cast to Account, so only account lists can be sorted.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import com.evrimex.threecommas.models.accounts.Account;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BalanceComparator<T> implements Comparator<T> {
    @Override public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((Account) second).getAmountPrimaryCoin().getAmount(),
                ((Account) first).getAmountPrimaryCoin().getAmount());
    }
}
