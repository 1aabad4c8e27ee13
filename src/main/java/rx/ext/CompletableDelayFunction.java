package rx.ext;

import bu.Function1;

import cu.Intrinsics;
import cu.Lambda;

import is.Flowable;

import java.util.concurrent.TimeUnit;

import jy.Publisher;

/**
 * Same body as FlowableDelayFunction. Change both together so Completable and Flowable retries
 * keep identical timing.
 */
public final class CompletableDelayFunction extends Lambda<Publisher<? extends Long>> implements Function1<Throwable, Publisher<? extends Long>> {
    public final long $delay;
    public final TimeUnit $timeUnit;

    public CompletableDelayFunction(long delay, TimeUnit timeUnit) {
        super(1);
        this.$delay = delay;
        this.$timeUnit = timeUnit;
    }

    @Override
    public final Publisher<? extends Long> invoke(Throwable it) {
        Intrinsics.i(it, "it");
        return Flowable.i0(this.$delay, this.$timeUnit);
    }
}
