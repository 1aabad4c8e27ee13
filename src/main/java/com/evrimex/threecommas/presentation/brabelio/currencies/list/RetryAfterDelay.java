/*
 * Re-emits each Throwable from the given stream 3 seconds later. Passed to retryWhen, each error
 * therefore causes a resubscription after a 3 second pause, and this handler sets no limit on
 * attempts.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;

public final class RetryAfterDelay extends Lambda<ObservableSource<?>> implements Function1<Observable<Throwable>, ObservableSource<?>> {
    public static final RetryAfterDelay INSTANCE = new RetryAfterDelay();

    public RetryAfterDelay() {
        super(1);
    }

    @Override
    public final ObservableSource<?> invoke(Observable<Throwable> observable) {
        Intrinsics.checkNotNullParameter(observable, "it");
        return observable.delay(3L, TimeUnit.SECONDS);
    }
}
