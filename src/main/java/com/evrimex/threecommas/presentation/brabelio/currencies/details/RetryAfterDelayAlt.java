package com.evrimex.threecommas.presentation.brabelio.currencies.details;

import is.r_2;
import is.u_2;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public final class RetryAfterDelayAlt implements Function1<r_2<Throwable>, u_2<?>> {
    public static final RetryAfterDelayAlt INSTANCE = new RetryAfterDelayAlt();

    @Override
    public final u_2<?> invoke(r_2<Throwable> it) {
        // Fixed 10-second argument, identical to RetryAfterDelay and RetryAfterDelayOther; each
        // must be changed on its own.
        return it.m(10L, TimeUnit.SECONDS);
    }
}
