/*
 * Each Throwable from the input stream is emitted again 3 seconds later. Used as a retryWhen
 * handler, this means an unbounded retry with a 3 second pause before each attempt.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;

public final class RetryAfterDelayAlt extends Lambda<ObservableSource<?>> implements Function1<Observable<Throwable>, ObservableSource<?>> {
    public static final RetryAfterDelayAlt INSTANCE = new RetryAfterDelayAlt();

    public RetryAfterDelayAlt() {
        super(1);
    }

    @Override
    public final ObservableSource<?> invoke(Observable<Throwable> observable) {
        Intrinsics.checkNotNullParameter(observable, "it");
        return observable.delay(3L, TimeUnit.SECONDS);
    }
}
