package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import is.r_2;
import is.u_2;

import java.util.concurrent.TimeUnit;

/**
 * Retry handler for the error stream: passes 3 and TimeUnit.SECONDS to m. It has the same body as
 * RetryAfterDelayAlt.
 */
public final class RetryAfterDelay extends Lambda<u_2<?>> implements Function1<r_2<Throwable>, u_2<?>> {
    public static final RetryAfterDelay INSTANCE = new RetryAfterDelay();

    public RetryAfterDelay() {
        super(1);
    }

    @Override
    public final u_2<?> invoke(r_2<Throwable> observable) {
        Intrinsics.checkNotNullParameter(observable, "it");
        return observable.m(3L, TimeUnit.SECONDS);
    }
}
