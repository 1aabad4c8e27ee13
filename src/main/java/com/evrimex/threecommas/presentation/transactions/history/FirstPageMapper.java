/*
 * Turns a fetched list of transactions into a FirstPageLoaded effect; loadFirstPage maps each
 * emitted list through the shared INSTANCE.
 */
package com.evrimex.threecommas.presentation.transactions.history;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.accounts.TransactionRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class FirstPageMapper extends Lambda implements Function1 {
    public static final FirstPageMapper INSTANCE = new FirstPageMapper();

    public FirstPageMapper() {
        super(1);
    }

    public final TransactionsHistoryFeature.Effect invoke(List<TransactionRequest> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TransactionsHistoryFeature.Effect.FirstPageLoaded(it);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
