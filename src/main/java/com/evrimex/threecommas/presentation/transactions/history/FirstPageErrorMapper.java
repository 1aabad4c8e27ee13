/*
 * Wraps a failure from the first-page transaction fetch in a PageLoadingError effect.
 * WishEffectHandler.loadFirstPage passes the shared INSTANCE to onErrorReturn, so the stream ends
 * with this effect instead of an error.
 */
package com.evrimex.threecommas.presentation.transactions.history;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirstPageErrorMapper extends Lambda<TransactionsHistoryFeature.Effect> implements Function1<Throwable, TransactionsHistoryFeature.Effect> {
    public static final FirstPageErrorMapper INSTANCE = new FirstPageErrorMapper();

    public FirstPageErrorMapper() {
        super(1);
    }

    @Override
    public final TransactionsHistoryFeature.Effect invoke(Throwable it) {
        // A null throwable is rejected here and no effect is built.
        Intrinsics.checkNotNullParameter(it, "it");
        return new TransactionsHistoryFeature.Effect.PageLoadingError(it);
    }
}
