package com.evrimex.threecommas.presentation.brisalio.feature;

import is.r_2;
import is.u_2;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes a fixed 10 with TimeUnit.SECONDS to m. The unit is seconds, so this means 10 seconds, not
 * milliseconds.
 */
public final class ApplyTimeout10s extends Lambda implements Function1<r_2<Object>, u_2<?>> {
    public static final ApplyTimeout10s INSTANCE = new ApplyTimeout10s();

    public ApplyTimeout10s() {
        super(1);
    }
    @Override
    public final u_2<?> invoke(r_2<Object> it) {
        Intrinsics.i(it, "it");
        return it.m(10L, TimeUnit.SECONDS);
    }
}
