/*
 * Wraps any Throwable into a GlobalMarketError effect. The error is passed on unchanged, so the
 * receiver can still inspect it. The singleton holds no state.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFeature.Effect;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMapper extends Lambda<Effect> implements Function1<Throwable, Effect> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    public ErrorMapper() {
        super(1);
    }

    @Override
    public final Effect invoke(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        return new Effect.GlobalMarketError(error);
    }
}
