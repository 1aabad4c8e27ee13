/*
 * Returns the incoming Throwable stream delayed by 10 seconds per item, so anything driven by the
 * returned source reacts a fixed 10 seconds after each error.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public final class RetryAfterDelayAlt implements Function1<Observable<Throwable>, ObservableSource<?>> {
    public static final RetryAfterDelayAlt INSTANCE = new RetryAfterDelayAlt();

    @Override
    public final ObservableSource<?> invoke(Observable<Throwable> it) {
        return it.delay(10L, TimeUnit.SECONDS);
    }
}
