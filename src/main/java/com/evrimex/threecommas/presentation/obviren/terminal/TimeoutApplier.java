/*
 * Given an observable, returns it shifted in time so that each item it emits reaches subscribers
 * ten seconds later.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;

public final class TimeoutApplier extends Lambda<ObservableSource<?>> implements Function1<Observable<Object>, ObservableSource<?>> {
    public static final TimeoutApplier INSTANCE;

    public TimeoutApplier() {
        super(1);
    }
    
    static {
        // The shared instance is set in the static initializer, so it exists as soon as the class
        // is loaded.
        TimeoutApplier timeoutApplier = new TimeoutApplier();
        INSTANCE = timeoutApplier;
    }

    public final ObservableSource<?> invoke(Observable<Object> handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        // This delay overload runs on RxJava's computation scheduler, so delayed items arrive on
        // that scheduler's threads.
        return handler.delay(10L, TimeUnit.SECONDS);
    }
}
