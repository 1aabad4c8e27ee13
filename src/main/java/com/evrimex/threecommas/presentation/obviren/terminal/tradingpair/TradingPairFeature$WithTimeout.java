/*
 * Shifts every item of the given Observable seven seconds later using RxJava's delay. By default
 * that runs on the computation scheduler and passes errors through at once, without waiting. The
 * function is stateless and shared.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TradingPairFeature$WithTimeout extends Lambda<ObservableSource<?>> implements Function1<Observable<Object>, ObservableSource<?>> {
    public static final TradingPairFeature$WithTimeout INSTANCE = new TradingPairFeature$WithTimeout();

    public TradingPairFeature$WithTimeout() {
        super(1);
    }

    @Override
    public final ObservableSource<?> invoke(Observable<Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.delay(7L, TimeUnit.SECONDS);
    }
}
