/*
 * Turns any Throwable into a PortfoliosLoaded effect that holds an empty list. The error reaches
 * downstream as an empty portfolio list, and the Throwable itself is discarded.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFeature.Effect;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

public final class EmptyCoinsOnErrorMapper extends Lambda<Effect> implements Function1<Throwable, Effect> {
    public static final EmptyCoinsOnErrorMapper INSTANCE = new EmptyCoinsOnErrorMapper();

    public EmptyCoinsOnErrorMapper() {
        super(1);
    }

    @Override
    public final Effect invoke(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        return new Effect.PortfoliosLoaded(CollectionsKt.emptyList());
    }
}
