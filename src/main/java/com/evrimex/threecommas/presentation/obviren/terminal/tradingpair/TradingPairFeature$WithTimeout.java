package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import is.r_2;
import is.u_2;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TradingPairFeature$WithTimeout extends Lambda<u_2<?>> implements Function1<r_2<Object>, u_2<?>> {
    public static final TradingPairFeature$WithTimeout INSTANCE = new TradingPairFeature$WithTimeout();

    public TradingPairFeature$WithTimeout() {
        super(1);
    }

    @Override
    public final u_2<?> invoke(r_2<Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Applies the same 7-second duration through m to every source passed in.
        return it.m(7L, TimeUnit.SECONDS);
    }
}
