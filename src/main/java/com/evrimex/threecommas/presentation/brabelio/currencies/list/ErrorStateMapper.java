/*
 * Wraps any Throwable, unchanged, into a CoinsError effect. The singleton holds no state, and
 * every call builds a new effect.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFeature.Effect;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorStateMapper extends Lambda<Effect> implements Function1<Throwable, Effect> {
    public static final ErrorStateMapper INSTANCE = new ErrorStateMapper();

    public ErrorStateMapper() {
        super(1);
    }

    @Override
    public final Effect invoke(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        return new Effect.CoinsError(error);
    }
}
