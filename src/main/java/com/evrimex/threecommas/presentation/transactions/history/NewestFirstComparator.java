/*
 * Comparator that StateReducer uses to sort the first page before storing it in State.
 */
package com.evrimex.threecommas.presentation.transactions.history;

import com.evrimex.threecommas.models.accounts.TransactionRequest;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NewestFirstComparator<T> implements Comparator {
    // Orders transactions by time stamp, newest first
    @Override
    public final int compare(Object first, Object second) {
        // The second argument's time stamp goes first, which reverses ascending order;
        // compareValues puts a null before a non-null, so after the swap null time stamps sort
        // last.
        return ComparisonsKt.compareValues(((TransactionRequest) second).getTimeStamp(), ((TransactionRequest) first).getTimeStamp());
    }
}
