/*
 * Stateless function that takes an Observable and returns it with delay applied, so each item and
 * the completion arrive ten seconds later; nothing here cuts off or fails a slow source.
 */
package com.evrimex.threecommas.presentation.brisalio.feature;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyTimeout10s extends Lambda<ObservableSource<?>> implements Function1<Observable<Object>, ObservableSource<?>> {
    public static final ApplyTimeout10s INSTANCE = new ApplyTimeout10s();

    public ApplyTimeout10s() {
        super(1);
    }
    @Override
    public final ObservableSource<?> invoke(Observable<Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // RxJava delay without delayError passes an upstream error on at once instead of after ten
        // seconds.
        return it.delay(10L, TimeUnit.SECONDS);
    }
}
