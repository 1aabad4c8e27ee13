/*
 * Wraps every incoming Wish in an Action.Execute so WishEffectHandler can dispatch on the wrapped
 * wish. TransactionsHistoryFeature passes the shared INSTANCE as its wish-to-action mapper.
 */
package com.evrimex.threecommas.presentation.transactions.history;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WishToActionMapper extends Lambda<TransactionsHistoryFeature.Action> implements Function1<TransactionsHistoryFeature.Wish, TransactionsHistoryFeature.Action> {
    public static final WishToActionMapper INSTANCE = new WishToActionMapper();

    public WishToActionMapper() {
        super(1);
    }

    @Override
    public final TransactionsHistoryFeature.Action invoke(TransactionsHistoryFeature.Wish it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A null wish is rejected above; otherwise the wish is passed through unchanged inside the
        // action.
        return new TransactionsHistoryFeature.Action.Execute(it);
    }
}
