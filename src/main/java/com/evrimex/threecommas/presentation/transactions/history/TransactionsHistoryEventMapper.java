/*
 * Converts a history screen event into the feature's wish: ViewCreated becomes InitFeature with
 * its nav data and saved Bundle passed through unchanged, and Refresh becomes the shared
 * LoadFirstPage wish.
 */
package com.evrimex.threecommas.presentation.transactions.history;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class TransactionsHistoryEventMapper implements Function1<TransactionsHistoryEvent, TransactionsHistoryFeature.Wish> {

    @Override
    public TransactionsHistoryFeature.Wish invoke(TransactionsHistoryEvent transactionsHistoryEvent) {
        Intrinsics.checkNotNullParameter(transactionsHistoryEvent, "event");
        if (transactionsHistoryEvent instanceof TransactionsHistoryEvent.ViewCreated) {
            TransactionsHistoryEvent.ViewCreated viewCreated = (TransactionsHistoryEvent.ViewCreated) transactionsHistoryEvent;
            return new TransactionsHistoryFeature.Wish.InitFeature(viewCreated.getData(), viewCreated.getSavedState());
        } else if (transactionsHistoryEvent instanceof TransactionsHistoryEvent.Refresh) {
            return TransactionsHistoryFeature.Wish.LoadFirstPage.INSTANCE;
        } else {
            // Reached only for a TransactionsHistoryEvent subclass with no branch above; it throws
            // NoWhenBranchMatchedException instead of returning null.
            throw new NoWhenBranchMatchedException();
        }
    }
}
