/*
 * Turns a fetched list of transactions into a NextPageLoaded effect, which the reducer appends to
 * the list already held in State; loadNextPage maps each emitted list through the shared INSTANCE.
 */
package com.evrimex.threecommas.presentation.transactions.history;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.accounts.TransactionRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class NextPageMapper extends Lambda implements Function1 {
    public static final NextPageMapper INSTANCE = new NextPageMapper();

    public NextPageMapper() {
        super(1);
    }

    public final TransactionsHistoryFeature.Effect invoke(List<TransactionRequest> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TransactionsHistoryFeature.Effect.NextPageLoaded(it);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
