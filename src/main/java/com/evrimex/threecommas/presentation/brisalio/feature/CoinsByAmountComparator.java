/*
 * Orders SwapCoinModel items by balance, largest first: compare(a, b) compares b's balance to a's,
 * so balances 5 and 2 give compareValues(2, 5) below zero and 5 leads; null balances sort last.
 */
package com.evrimex.threecommas.presentation.brisalio.feature;

import com.evrimex.threecommas.models.swap.SwapCoinModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CoinsByAmountComparator<T> implements Comparator {
    @Override
    public final int compare(Object swapCoinModel, Object swapCoinModel1) {
        return ComparisonsKt.compareValues(((SwapCoinModel) swapCoinModel1).getBalance(), ((SwapCoinModel) swapCoinModel).getBalance());
    }
}
