/*
 * Orders accounts by primary-coin amount, largest first, because the arguments are swapped before
 * compareValues: amounts 5 and 2 put the 5 account first, and a null amount sorts last.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import com.evrimex.threecommas.models.accounts.Account;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TradingPairFeature$AccountBalanceComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((Account) t2).getAmountPrimaryCoin().getAmount(), ((Account) t).getAmountPrimaryCoin().getAmount());
    }
}
