/*
 * Maps any Throwable to AccTypeReceived(false), so a failure is reported the same way as a false
 * flag. The error itself is discarded.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFeature.Effect;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorToFalseMapper extends Lambda<Effect> implements Function1<Throwable, Effect> {
    public static final ErrorToFalseMapper INSTANCE = new ErrorToFalseMapper();

    public ErrorToFalseMapper() {
        super(1);
    }

    @Override
    public final Effect invoke(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        return new Effect.AccTypeReceived(false);
    }
}
