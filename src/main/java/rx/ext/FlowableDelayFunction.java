/*
 * Flowable counterpart of the Completable delay function, with the same body: for every error it
 * returns a fresh Flowable.timer on the stored delay and unit, and retryFlowableWithDelay
 * resubscribes when that timer emits its single value.
 */
package rx.ext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public final class FlowableDelayFunction extends Lambda<Publisher<? extends Long>> implements Function1<Throwable, Publisher<? extends Long>> {
    public final long $delay;
    public final TimeUnit $timeUnit;

    public FlowableDelayFunction(long delay, TimeUnit timeUnit) {
        super(1);
        this.$delay = delay;
        this.$timeUnit = timeUnit;
    }

    @Override
    public final Publisher<? extends Long> invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Flowable.timer(this.$delay, this.$timeUnit);
    }
}
