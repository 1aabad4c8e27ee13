/*
 * Wraps a failure from a next-page fetch in a PageLoadingError effect, the same effect the
 * first-page error mapper builds; loadNextPage passes the shared INSTANCE to onErrorReturn.
 */
package com.evrimex.threecommas.presentation.transactions.history;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NextPageErrorMapper extends Lambda<TransactionsHistoryFeature.Effect> implements Function1<Throwable, TransactionsHistoryFeature.Effect> {
    public static final NextPageErrorMapper INSTANCE = new NextPageErrorMapper();

    public NextPageErrorMapper() {
        super(1);
    }

    @Override
    public final TransactionsHistoryFeature.Effect invoke(Throwable it) {
        // A null throwable is rejected here and no effect is built.
        Intrinsics.checkNotNullParameter(it, "it");
        return new TransactionsHistoryFeature.Effect.PageLoadingError(it);
    }
}
