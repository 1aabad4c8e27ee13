/*
 * Observable-side delay function for retryObservableWithDelay: for each error it first hands the
 * Throwable to the stored onError callback, then returns an Observable.timer for the stored delay,
 * whose single emission triggers the resubscription.
 */
package rx.ext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public final class OnErrorDelayFunction extends Lambda<ObservableSource<? extends Long>> implements Function1<Throwable, ObservableSource<? extends Long>> {
    public final long $delay;
    public final Function1<Throwable, Unit> $onError;
    public final TimeUnit $timeUnit;

    public OnErrorDelayFunction(Function1<? super Throwable, Unit> onError, long delay, TimeUnit timeUnit) {
        super(1);
        this.$onError = (Function1<Throwable, Unit>) onError;
        this.$delay = delay;
        this.$timeUnit = timeUnit;
    }

    @Override
    public final ObservableSource<? extends Long> invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The callback runs before the timer is built; if it throws, retryWhen ends the stream
        // with that exception and no retry happens.
        this.$onError.invoke(it);
        return Observable.timer(this.$delay, this.$timeUnit);
    }
}
