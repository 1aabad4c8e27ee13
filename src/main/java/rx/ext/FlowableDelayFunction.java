package rx.ext;

import bu.Function1;

import cu.Intrinsics;
import cu.Lambda;

import is.Flowable;

import java.util.concurrent.TimeUnit;

import jy.Publisher;

/**
 * Every error gets a source built from the same $delay and $timeUnit. The Throwable's content is
 * not used.
 */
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
        Intrinsics.i(it, "it");
        return Flowable.i0(this.$delay, this.$timeUnit);
    }
}
