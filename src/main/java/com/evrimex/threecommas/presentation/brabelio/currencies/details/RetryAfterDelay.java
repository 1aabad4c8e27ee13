package com.evrimex.threecommas.presentation.brabelio.currencies.details;

import is.r_2;
import is.u_2;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public final class RetryAfterDelay implements Function1<r_2<Throwable>, u_2<?>> {
    public static final RetryAfterDelay INSTANCE = new RetryAfterDelay();

    @Override
    public final u_2<?> invoke(r_2<Throwable> it) {
        // Passes a fixed 10-second argument. RetryAfterDelayAlt and RetryAfterDelayOther pass the
        // same value but change separately.
        return it.m(10L, TimeUnit.SECONDS);
    }
}
