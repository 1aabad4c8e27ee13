/*
 * Maps an error stream to the same stream shifted in time: each Throwable is re-emitted 10 seconds
 * after it arrives, on RxJava's default computation scheduler; the one stateless INSTANCE is
 * shared.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public final class RetryAfterDelay implements Function1<Observable<Throwable>, ObservableSource<?>> {
    public static final RetryAfterDelay INSTANCE = new RetryAfterDelay();

    @Override
    public final ObservableSource<?> invoke(Observable<Throwable> it) {
        return it.delay(10L, TimeUnit.SECONDS);
    }
}
