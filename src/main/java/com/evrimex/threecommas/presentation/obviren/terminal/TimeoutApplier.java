package com.evrimex.threecommas.presentation.obviren.terminal;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import is.r_2;
import is.u_2;

import java.util.concurrent.TimeUnit;

public final class TimeoutApplier extends Lambda<u_2<?>> implements Function1<r_2<Object>, u_2<?>> {
    public static final TimeoutApplier INSTANCE;

    public TimeoutApplier() {
        super(1);
    }
    
    static {
        TimeoutApplier timeoutApplier = new TimeoutApplier();
        INSTANCE = timeoutApplier;
    }

    /**
     * Passes a fixed 10 seconds to handler.m and returns its result. Changing the count or the
     * unit changes it for every caller.
     */
    public final u_2<?> invoke(r_2<Object> handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        return handler.m(10L, TimeUnit.SECONDS);
    }
}
