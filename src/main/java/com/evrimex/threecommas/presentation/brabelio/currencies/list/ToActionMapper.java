package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFeature.CurrenciesAction;
import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFeature.Wish;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton that wraps every Wish, unchanged, into an Execute so wishes and internal
 * actions share one action stream.
 */
public final class ToActionMapper extends Lambda<CurrenciesAction> implements Function1<Wish, CurrenciesAction> {
    public static final ToActionMapper INSTANCE = new ToActionMapper();

    public ToActionMapper() {
        super(1);
    }

    @Override
    public final CurrenciesAction invoke(Wish wish) {
        Intrinsics.checkNotNullParameter(wish, "it");
        return new CurrenciesAction.Execute(wish);
    }
}
