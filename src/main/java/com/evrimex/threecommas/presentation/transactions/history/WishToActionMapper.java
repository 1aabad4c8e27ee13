package com.evrimex.threecommas.presentation.transactions.history;

import bu.Function1;

import cu.Intrinsics;
import cu.Lambda;

/**
 * Every wish becomes Execute carrying the wish as it is; the effect handler then branches on the
 * wish's type.
 */
public final class WishToActionMapper extends Lambda<TransactionsHistoryFeature.Action> implements Function1<TransactionsHistoryFeature.Wish, TransactionsHistoryFeature.Action> {
    public static final WishToActionMapper INSTANCE = new WishToActionMapper();

    public WishToActionMapper() {
        super(1);
    }

    @Override
    public final TransactionsHistoryFeature.Action invoke(TransactionsHistoryFeature.Wish it) {
        Intrinsics.i(it, "it");
        return new TransactionsHistoryFeature.Action.Execute(it);
    }
}
